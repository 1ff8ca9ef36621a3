/*
 * Draws a fixed pill at (8, 8) showing a label, the player's name and the current FPS. It is
 * resized to the text on every frame.
 */
package wtf.season.ui.display.calestial;

import com.mojang.blaze3d.matrix.MatrixStack;

import wtf.season.events.EventDisplay;
import wtf.season.ui.display.ElementRenderer;
import wtf.season.utils.render.ColorUtils;
import wtf.season.utils.render.DisplayUtils;
import wtf.season.utils.render.font.Fonts;

public class WaterMarkRenderer implements ElementRenderer {

    @Override
    public void render(EventDisplay eventDisplay) {
        MatrixStack ms = eventDisplay.getMatrixStack();
        float posX = 8;
        float posY = 8;
        float fontSize = 7;
        // Rebuilt every frame, so name and FPS changes show immediately, and the width below
        // follows the new text.
        String name = "SEASONN  >  " + mc.player.getName().getString() + "  >  UID: 1  >  " + mc.debugFPS + "fps  ";
        // The text starts 3 units in, so the extra 9 leaves 6 units of space after it.
        float width = Fonts.sfregular.getWidth(name,fontSize) + 9;

        // The height is fixed at 15, and the text sits 4 units down inside it.
        drawClientRectangle(posX,posY,width,15,3);

        Fonts.sfregular.drawText(ms, name, posX + 3f, posY + 4, ColorUtils.rgb(255, 255, 255),fontSize,0.12f);

    }

    private void drawClientRectangle(float x, float y, float width, float height, float radius){
        // A gradient pill lies under a black one inset by 0.1, so only a thin colored edge shows.
        DisplayUtils.drawShadow(x,y,width,height,9, ColorUtils.getColor(0));
        DisplayUtils.drawGradientRound(x,y,width,height,4.5f,ColorUtils.getColor(50),ColorUtils.getColor(80),ColorUtils.getColor(160),ColorUtils.getColor(0));
        DisplayUtils.drawRoundedRect(x +  0.1f, y+0.1f, width - 0.1f, height - 0.1f, 4, ColorUtils.rgb(0, 0, 0));
    }
}
