/*
 * Draws a draggable heads-up panel titled "Keybinds" that lists each registered function with a
 * nonzero bind and an animation value above zero, with the name on the left and the bracketed key
 * on the right. Each render draws the background, clip area and rows at the width and height
 * stored by the previous render, measures the content as it goes, and stores the new size in its
 * fields and in the shared Dragging object. As a result the panel's size trails its content by one
 * frame.
 */
package wtf.season.ui.display.calestial;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.math.vector.Vector4f;

import wtf.season.Season;
import wtf.season.events.EventDisplay;
import wtf.season.functions.api.Function;
import wtf.season.ui.display.ElementRenderer;
import wtf.season.utils.client.KeyStorage;
import wtf.season.utils.drag.Dragging;
import wtf.season.utils.render.ColorUtils;
import wtf.season.utils.render.DisplayUtils;
import wtf.season.utils.render.Scissor;
import wtf.season.utils.render.font.Fonts;

public class KeyBindRenderer implements ElementRenderer {

    /**
     * Shared with the drag handling: it supplies the position on each render and receives the
     * measured size at the end.
     */
    private final Dragging dragging;
    /**
     * Starts at zero, so the very first frame draws and clips to an empty box until a size has
     * been measured.
     */
    private float width;
    private float height;

    @Override
    public void render(EventDisplay eventDisplay) {
        MatrixStack ms = eventDisplay.getMatrixStack();
        float posX = dragging.getX();
        float posY = dragging.getY();
        float fontSize = 7;
        float padding = 5;
        String name = "Keybinds";
        Season.getInstance().getStyleManager().getCurrentStyle();
        drawClientRectangle(posX,posY,this.width,this.height,4);
        Scissor.push();
        Scissor.setFromComponentCoordinates(posX, posY, this.width, this.height);
        Fonts.relbold.drawCenteredText(ms, name, posX + this.width / 2f, posY + padding - 1, ColorUtils.rgb(255, 255, 255),10,0.05f);
        // Moves the row cursor below the title by 7 + 5 * 2 = 17 units, then 3 more just below, to
        // reach the first row.
        posY += fontSize + padding * 2;
        float maxW = Fonts.sfregular.getWidth(name, fontSize) + padding * 2;
        float maxH = fontSize + padding * 2;
        posY+=3;
        for (Function f : Season.getInstance().getFunctionRegistry().getFunctions()) {
            // Updated before the skip test, so every function's animation advances each frame
            // whether or not its row is drawn.
            f.getAnimation().update();
            if(f.getAnimation().getValue() <= 0 || f.getBind() == 0) continue;
            String nameFunction = f.getName();
            float fontWidth = Fonts.sfMedium.getWidth(nameFunction, fontSize);
            String keyFunction = "["+KeyStorage.getKey(f.getBind())+"]";
            float fontWidthKey = Fonts.sfregular.getWidth(keyFunction, fontSize);
            // Candidate panel width for this row; for example, a name 30 wide and a key 12 wide
            // give 30 + 12 + 5 * 8 = 82.
            float nextLine = fontWidth + fontWidthKey + padding * 8;
            Fonts.sfregular.drawText(ms, nameFunction, posX + padding, posY + 2, ColorUtils.rgba(210, 210,210, (int) (255 * f.getAnimation().getValue())), fontSize,0.15f);
            Fonts.sfregular.drawText(ms, keyFunction, posX + this.width - padding - fontWidthKey, posY + 2, ColorUtils.rgba(210, 210, 210, (int) (255 * f.getAnimation().getValue())), fontSize,0.15f);
            if ((nextLine) > maxW) {maxW = nextLine; }
            // The row step is scaled by the animation value, so a row at 0.5 advances only 6 of
            // its full 12 units and rows slide in and out smoothly.
            posY += (fontSize + padding) * f.getAnimation().getValue();
            maxH += (fontSize + padding) * f.getAnimation().getValue();
        }
        Scissor.unset();
        Scissor.pop();
        // The width never drops below 80, so the 82 example becomes 82 while narrower content
        // stays at 80; the height adds an 8-unit bottom margin.
        this.width = Math.max(maxW, 80f);
        this.height = maxH + 8f;
        dragging.setWidth(this.width);
        dragging.setHeight(this.height);
    }


    private void drawClientRectangle(float x, float y, float width, float height, float radius){
        DisplayUtils.drawShadow(x,y,width,height,8, ColorUtils.getColor(0));
        DisplayUtils.gradientrect(x,y,width, height,6);
        DisplayUtils.drawRoundedRect(x + 1.5f, y + 17, width - 3, height - 18, new Vector4f(1, 5, 1, 5), ColorUtils.rgb(0, 0, 0));

    }

    public KeyBindRenderer(Dragging dragging) {
        this.dragging = dragging;
    }
}
