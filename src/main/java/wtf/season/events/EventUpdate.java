/*
 * An empty event object handed through on each tick hook; it carries no data.
 */
package wtf.season.events;

public class EventUpdate {
}
