/*
 * Wraps the text in a plain text component with no styling added.
 */
package wtf.season.utils.text;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class GradientUtil {

    public static ITextComponent white(String text) {
        return new StringTextComponent(text);
    }
}
