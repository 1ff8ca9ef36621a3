/*
 * Draws a draggable panel that lists functions with a key bind, with each function's name on the
 * left and its key name right-aligned. Position comes from the Dragging object. The panel's size
 * is measured while the rows are drawn, then written both to fields and back into the Dragging, so
 * each frame's background and right alignment use the size measured in the previous frame. Rows
 * fade and collapse according to each function's animation value, which render also advances.
 */
package wtf.season.ui.display.akrien;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.ResourceLocation;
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
     * Supplies the panel's position and receives the panel's measured size at the end of each
     * render.
     */
    private final Dragging dragging;
    private final ResourceLocation board = new ResourceLocation("expensive/images/hud/board.png");
    /**
     * Start at zero and are only set at the end of render, so the first call draws the shadow and
     * background with zero width.
     */
    private float width, height;

    @Override
    public void render(EventDisplay eventDisplay) {
        MatrixStack ms = eventDisplay.getMatrixStack();
        float posX = dragging.getX();
        float posY = dragging.getY();
        float fontSize = 7;
        float padding = 5;
        String name = "Включённые бинды";

        Season.getInstance().getStyleManager().getCurrentStyle();

        // The shadow is drawn before the rectangle so that the rectangle covers the shadow's inner
        // part.
        DisplayUtils.drawShadow(posX, posY, width, height - 2, 15, ColorUtils.rgba(0,0, 0, 225));
        drawClientRectangle(posX, posY, width, height, 4);

        Scissor.push();
        // Clips to last frame's bounds, so a row that grew wider this frame is cut off until the
        // next frame.
        Scissor.setFromComponentCoordinates(posX, posY, width, height);
        DisplayUtils.drawImage(board,posX + 4,posY + padding - 3,15,14,ColorUtils.rgba(0,0,0, 225));
        Fonts.sfregular.drawCenteredText(ms,name,posX + width/2 + 8,posY + padding - 1,ColorUtils.rgba(0,0, 0, 225),9,.12f);
        // Header height is 7 + 5*2 = 17; with the extra 3 below, the first row starts 20 units
        // under the top.
        posY += fontSize + padding * 2;
        // The width starts from the title measured at size 7 plus 10, so the panel is never
        // narrower than that unless the 115 minimum below is larger.
        float maxWidth = Fonts.sfregular.getWidth(name,fontSize) + padding * 2f;
        float localHeight = (fontSize + padding * 2);
        posY += 3;
        for (Function f : Season.getInstance().getFunctionRegistry().getFunctions()) {
            // Every function's animation is advanced here, including functions skipped below, so
            // their fade state stays current.
            f.getAnimation().update();
            if (f.getAnimation().getValue() > 0) {
                // Checked after the animation update, so a function with bind 0 still animates but
                // never takes a row.
                if (f.getBind() == 0) continue;
                String nameText = f.getName();
                float nameWidth = Fonts.sfMedium.getWidth(nameText,fontSize);
                String bindText = KeyStorage.getKey(f.getBind());
                float bindWidth = Fonts.sfregular.getWidth(bindText,fontSize);
                // Name width plus bind width plus 40; for example 30 + 10 + 40 = 80, which stays
                // under the 115 minimum, so the width is unchanged.
                float localWidth = nameWidth + bindWidth + padding * 8;

                Fonts.sfregular.drawText(ms,nameText,posX + padding,posY + 2, ColorUtils.rgba(0,0, 0, (int) (195 * f.getAnimation().getValue())),fontSize,.15f);
                // Right-aligned against the width field from the previous frame, not against
                // maxWidth.
                Fonts.sfregular.drawText(ms,bindText,posX + width - padding - bindWidth,posY + 2,ColorUtils.rgba(0,0, 0, (int) (195 * f.getAnimation().getValue())),fontSize,.15f);

                if (localWidth > maxWidth) maxWidth = localWidth;
                // The row step is (7+5) scaled by the animation value: 12 units when fully shown,
                // 6 at 0.5. This makes rows slide closed as they fade.
                posY += (float) ((fontSize + padding) * f.getAnimation().getValue());
                localHeight += (fontSize + padding)  * f.getAnimation().getValue();
            }
        }
        Scissor.unset();
        Scissor.pop();

        // The width is never less than 115. For example, two fully shown rows give localHeight 17
        // + 24 = 41 and height 49; the extra 3 added to posY is not counted in localHeight.
        width = Math.max(maxWidth,115);
        height = localHeight + 8;

        // The Dragging stores the same size the next frame will draw with.
        dragging.setWidth(width);
        dragging.setHeight(height);
    }
    /**
     * Draws an 18-unit header strip at alpha 190 over a full body at alpha 160 whose height is 3
     * short of the given height. The radius argument does not affect the output.
     */
    private void drawClientRectangle(float x, float y, float width, float height, float radius) {
        DisplayUtils.drawRoundedRect(x,y,width,18,new Vector4f(5,1,5,1),ColorUtils.rgba(255,255,255,190));
        DisplayUtils.drawRoundedRect(x,y,width, height-3 ,new Vector4f(5,5,5,5),ColorUtils.rgba(255,255,255,160));
    }

    public KeyBindRenderer (Dragging dragging) {
        this.dragging = dragging;
    }
}
