/*
 * Draws a fixed logo at (8, 8) on every display event. The logo is a 40×40 white rounded square
 * holding a large letter, a white bar with the name and version to its right, a gradient strip at
 * the bar's left end, and a coloured glow. The renderer keeps no state and is not draggable.
 */
package wtf.season.ui.display.akrien;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.math.vector.Vector4f;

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
        float width = 40;
        float height = 40;
        String letter = "S";
        String name = "SEASON ";
        String version = "BETA";
        float nameWidth = Fonts.sfsemibold.getWidth(name,9);
        float versionWidth = Fonts.sfsemibold.getWidth(version,9);

        DisplayUtils.drawRoundedRect(posX,posY,width,height,new Vector4f(21,21,4,21),ColorUtils.rgb(255, 255, 255));
        // Starts 30 units in, so the bar overlaps the square by 10. Its width, name + version +
        // 18, follows the measured text even though the version is placed at a fixed offset.
        DisplayUtils.drawRoundedRect(posX + 30,posY,nameWidth + versionWidth + 18,17,new Vector4f(4,4,4,4),ColorUtils.rgb(255, 255, 255));
        DisplayUtils.drawRectVerticalW(posX + 40,posY,10,17, ColorUtils.rgba(0,0,15,1),ColorUtils.rgba(0,0,15,79));
        Fonts.sfsemibold.drawText(ms,name,posX + 43,posY + 4,ColorUtils.rgb(0, 0, 0),9,.08f);
        // "BETA" sits at a fixed offset of 83, not one derived from nameWidth, so changing
        // name does not move it.
        Fonts.sfsemibold.drawText(ms,version,posX + 83,posY + 4,ColorUtils.rgb(105, 169, 254),9,.08f);
        // The letter is drawn at size 25 in the same blue as the version text.
        Fonts.sfsemibold.drawText(ms,letter,posX + 10,posY + 5,ColorUtils.rgb(105, 169, 254),25,.12f);
        // The glow is drawn after the square and the text, so it comes last in draw order.
        DisplayUtils.drawShadow(posX + 7,posY + 6,25,25,35,ColorUtils.rgb(105, 169, 254));
    }
}
