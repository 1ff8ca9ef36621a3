/*
 * Builds a fixed map from GLFW key codes to display names once, when the class loads. getKey looks
 * names up in it and answers "UNKNOWN" for any code not in the map.
 */
package wtf.season.utils.client;

import java.util.HashMap;
import java.util.Map;

/**
 * Names of GLFW key codes.
 */
public class KeyStorage {

    private static final Map<Integer, String> NAMES = new HashMap<>();

    static {
        // Printable keys use their ASCII code as the key code, so 'A' maps 65 to "A"; lower-case
        // letters are absent.
        for (char key : "',-./0123456789;=ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]`".toCharArray()) {
            NAMES.put((int) key, String.valueOf(key));
        }
        // Codes 290 to 314 give F1 to F25; for example, 290 - 289 gives F1.
        for (int key = 290; key <= 314; key++) {
            NAMES.put(key, "F" + (key - 289));
        }
        // Codes 320 to 329 give NUMPAD0 to NUMPAD9.
        for (int key = 320; key <= 329; key++) {
            NAMES.put(key, "NUMPAD" + (key - 320));
        }
        NAMES.put(32, "SPACE");
        NAMES.put(256, "ESCAPE");
        NAMES.put(257, "ENTER");
        NAMES.put(258, "TAB");
        NAMES.put(259, "BACKSPACE");
        NAMES.put(260, "INSERT");
        NAMES.put(261, "DELETE");
        NAMES.put(262, "RIGHT");
        NAMES.put(263, "LEFT");
        NAMES.put(264, "DOWN");
        NAMES.put(265, "UP");
        NAMES.put(266, "PAGEUP");
        NAMES.put(267, "PAGEDOWN");
        NAMES.put(268, "HOME");
        NAMES.put(269, "END");
        NAMES.put(280, "CAPSLOCK");
        NAMES.put(340, "LSHIFT");
        NAMES.put(341, "LCONTROL");
        NAMES.put(342, "LALT");
        NAMES.put(344, "RSHIFT");
        NAMES.put(345, "RCONTROL");
        NAMES.put(346, "RALT");
    }

    public static String getKey(int key) {
        return NAMES.getOrDefault(key, "UNKNOWN");
    }
}
