/*
 * Loads the Lua scripts once, at construction, and keeps the globals of each script that loaded
 * without error, keyed by file name in sorted order. On each update, every kept script whose
 * global onEvent is a function gets called with a new update object. Errors while loading or
 * running are printed to standard error with the file name, and they don't stop the other scripts.
 */
package wtf.season.scripts;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import wtf.season.events.EventUpdate;
import wtf.season.scripts.interpreter.Globals;
import wtf.season.scripts.interpreter.LuaError;
import wtf.season.scripts.interpreter.LuaValue;
import wtf.season.scripts.interpreter.compiler.jse.CoerceJavaToLua;
import wtf.season.scripts.interpreter.compiler.jse.JsePlatform;
import wtf.season.scripts.interpreter.compiler.jse.JseStringLib;
import wtf.season.scripts.lua.classes.ModuleClass;
import wtf.season.scripts.lua.classes.events.UpdateClass;
import wtf.season.utils.client.IMinecraft;

/**
 * Runs each *.lua in the client's scripts folder with its own globals and a module named after the
 * file, and hands every tick to the scripts' onEvent.
 */
public class ScriptManager implements IMinecraft {

    /**
     * Insertion-ordered, so onUpdate calls the scripts in the sorted file order set in the
     * constructor.
     */
    private final Map<String, Globals> scripts = new LinkedHashMap<>();

    public ScriptManager() {
        File folder = new File(mc.gameDir, "season/scripts");
        // Keeps only names ending in .lua. listFiles returns null when the folder is missing or
        // can't be read, and then no script is loaded.
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".lua"));
        if (files == null) {
            return;
        }
        // Sorting makes the load order, and with it the order of output and events, the same from
        // run to run.
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            // Each script gets fresh globals, so scripts don't share global variables.
            Globals globals = JsePlatform.standardGlobals();
            globals.load(new JseStringLib());
            // Opens each file name the interpreter asks for relative to the scripts folder, so
            // loadfile(name) below finds the script; a missing file gives null.
            globals.finder = filename -> open(new File(folder, filename));
            // The module name is the file name without its 4-character ".lua" suffix; for example,
            // "hello.lua" gives "hello".
            globals.set("module", CoerceJavaToLua.coerce(new ModuleClass(name.substring(0, name.length() - 4))));
            try {
                // Runs the script body once. Only scripts that finish without a LuaError are kept,
                // so a broken file never gets events.
                globals.loadfile(name).call();
                scripts.put(name, globals);
            } catch (LuaError e) {
                System.err.println(name + ": " + e.getMessage());
            }
        }
    }

    public void onUpdate(EventUpdate eventUpdate) {
        scripts.forEach((name, globals) -> {
            LuaValue onEvent = globals.get("onEvent");
            // Looked up on every tick, so a script may define or replace onEvent later.
            if (!onEvent.isfunction()) {
                return;
            }
            try {
                // A new UpdateClass is made for each script on each tick.
                onEvent.call(CoerceJavaToLua.coerce(new UpdateClass()));
            } catch (LuaError e) {
                System.err.println(name + ": " + e.getMessage());
            }
        });
    }

    private static InputStream open(File file) {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
