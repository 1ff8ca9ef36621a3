/*
 * Contract for an element that updates itself from an EventUpdate and inherits IMinecraft.
 */
package wtf.season.ui.display;

import wtf.season.events.EventUpdate;
import wtf.season.utils.client.IMinecraft;

public interface ElementUpdater extends IMinecraft {

    void update(EventUpdate eventUpdate);
}
