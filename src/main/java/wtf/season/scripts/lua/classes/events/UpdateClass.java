/*
 * An EventClass whose event name is always the string "update".
 */
package wtf.season.scripts.lua.classes.events;

public class UpdateClass extends EventClass {
    public UpdateClass() {
        super("update");
    }
}
