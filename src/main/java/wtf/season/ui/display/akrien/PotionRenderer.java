/*
 * Draws a draggable panel listing the local player's active potion effects, with a translated name
 * and level on the left and the remaining duration right-aligned. As in the key-bind panel, size
 * is measured during drawing and stored in fields and in the Dragging, so the background and right
 * alignment lag one frame behind. mc.player must be non-null when render runs, because the effect
 * loop reads it with no null check.
 */
package wtf.season.ui.display.akrien;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.resources.I18n;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector4f;

import wtf.season.Season;
import wtf.season.events.EventDisplay;
import wtf.season.ui.display.ElementRenderer;
import wtf.season.utils.drag.Dragging;
import wtf.season.utils.render.ColorUtils;
import wtf.season.utils.render.DisplayUtils;
import wtf.season.utils.render.Scissor;
import wtf.season.utils.render.font.Fonts;

public class PotionRenderer implements ElementRenderer {
    private final Dragging dragging;
    private final ResourceLocation buff = new ResourceLocation("expensive/images/hud/potion1.png");
    private float width, height;
    /**
     * Indexed by amplifier + 1, so amplifier 0 shows "1" and amplifier 8 shows "9".
     */
    private static final String[] LEVEL_NUMBERS = new String[]{
            "", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    @Override
    public void render(EventDisplay eventDisplay) {
        MatrixStack ms = eventDisplay.getMatrixStack();
        float posX = dragging.getX();
        float posY = dragging.getY();
        float fontSize = 7;
        float padding = 5;
        String name = "Активные эффекты";

        Season.getInstance().getStyleManager().getCurrentStyle();
        // The shadow and background use the previous frame's width and height, which are zero on
        // the first call.
        DisplayUtils.drawShadow(posX, posY, width, height - 2, 15, ColorUtils.rgba(0,0, 0, 225));
        drawClientRectangle(posX, posY, width, height, 4);

        Scissor.push();
        // Clips to last frame's bounds, so a row wider than the previous measurement is cut off
        // for one frame.
        Scissor.setFromComponentCoordinates(posX, posY, width, height);

        DisplayUtils.drawImage(buff,posX + 4,posY + padding - 5.5f,14,15,ColorUtils.rgba(0,0, 0, 225));
        Fonts.sfregular.drawCenteredText(ms,name,posX + width/2 +8,posY + padding - 1,ColorUtils.rgba(0,0, 0, 225),9,.12f);
        // The header takes 7 + 5*2 = 17 units; with the 3 added below, rows begin 20 units under
        // the top.
        posY += fontSize + padding * 2;
        float maxWidth = Fonts.sfregular.getWidth(name,fontSize) + padding * 2f;
        float localHeight = (fontSize + padding * 2);

        posY += 3;
        // Rows appear in the iteration order of the player's effect collection.
        for (EffectInstance ef : mc.player.getActivePotionEffects()) {
            int amp = ef.getAmplifier();
            String ampStr = "";
            // Amplifiers outside 0..8 get no level suffix; for example amplifier 9 gives index 10,
            // which fails the bound, so the name is shown alone.
            if (amp >= 0 && amp + 1 < LEVEL_NUMBERS.length) {
                ampStr = " " + LEVEL_NUMBERS[amp + 1];
            }
            // I18n.format translates the effect's name key into the client's language.
            String nameText = I18n.format(ef.getEffectName()) + ampStr;
            float nameWidth = Fonts.sfregular.getWidth(nameText,fontSize);
            // Formats the effect's remaining duration with a multiplier of 1.0.
            String durationText = EffectUtils.getPotionDurationString(ef, 1.0F);
            float durationWidth = Fonts.sfregular.getWidth(durationText,fontSize);
            // Name width plus duration width plus 15; the gap here is narrower than the 40 used by
            // the key-bind panel.
            float localWidth = nameWidth + durationWidth + padding * 3;

            Fonts.sfregular.drawText(ms,nameText,posX + padding,posY + 2,ColorUtils.rgba(0,0, 0, 195),fontSize,.15f);
            Fonts.sfregular.drawText(ms,durationText,posX + width - padding - durationWidth,posY + 2,ColorUtils.rgba(0,0, 0, 195),fontSize,.15f);
            if (localWidth > maxWidth) maxWidth = localWidth;
            // Each effect adds a fixed 12 units with no animation, so rows appear and vanish at
            // once.
            posY += fontSize + padding;
            localHeight += fontSize + padding;

        }
        Scissor.unset();
        Scissor.pop();
        // The width is never less than 108. One effect gives localHeight 17 + 12 = 29 and height
        // 37.
        width = Math.max(maxWidth,108);
        height = localHeight + 8;

        dragging.setWidth(width);
        dragging.setHeight(height);
    }

    /**
     * Draws an 18-unit header strip at alpha 190 over a body at alpha 160 that is 3 shorter than
     * the given height. The radius argument does not affect the output.
     */
    private void drawClientRectangle(float x, float y, float width, float height, float radius) {
        DisplayUtils.drawRoundedRect(x,y,width,18,new Vector4f(5,1,5,1),ColorUtils.rgba(255,255,255,190));
        DisplayUtils.drawRoundedRect(x,y,width, height-3 ,new Vector4f(5,5,5,5),ColorUtils.rgba(255,255,255,160));
    }

    public PotionRenderer(Dragging dragging) {
        this.dragging = dragging;
    }
}
