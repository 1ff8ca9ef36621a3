/*
 * Holds an event name set at construction and read through a Lombok-generated getter.
 */
package wtf.season.scripts.lua.classes.events;

import lombok.Getter;

@Getter
public class EventClass {
    private String eventName;

    public EventClass(String eventName) {
        this.eventName = eventName;
    }
}
