/*
 * Contract for an element that draws itself from an EventDisplay and inherits IMinecraft.
 */
package wtf.season.ui.display;

import wtf.season.events.EventDisplay;
import wtf.season.utils.client.IMinecraft;

public interface ElementRenderer extends IMinecraft {

    void render(EventDisplay eventDisplay);
}
