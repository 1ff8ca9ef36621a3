/*
 * Declares one method that attaches a Boolean supplier as a visibility condition and returns a
 * Setting<?>.
 */
package wtf.season.functions.settings;

import java.util.function.Supplier;

public interface ISetting {

    Setting<?> setVisible(Supplier<Boolean> condition);

}
