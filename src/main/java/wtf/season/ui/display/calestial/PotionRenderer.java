/*
 * Draws a draggable heads-up panel titled "Potions" that lists the player's active effects, each
 * with a translated name and optional level on the left and the remaining duration on the right.
 * Like the keybind panel, it draws with the width and height stored by the previous render, then
 * measures the rows and writes the new size to its fields and to the shared Dragging object. The
 * box therefore catches up with a change in the effect list one frame later.
 */
package wtf.season.ui.display.calestial;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.resources.I18n;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectUtils;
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
    /**
     * Zero before the first render, so the initial frame draws an empty box.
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
        String name = "Potions";
        Season.getInstance().getStyleManager().getCurrentStyle();
        drawClientRectangle(posX,posY,this.width,this.height,4);
        Scissor.push();
        Scissor.setFromComponentCoordinates(posX, posY, this.width, this.height);
        Fonts.relbold.drawCenteredText(ms, name, posX + this.width / 2f, posY + padding - 1, ColorUtils.rgb(255, 255, 255),10,0.05f);
        // Row cursor drops 17 units for the title, then 3 more, before the first effect line.
        posY += fontSize + padding * 2;
        float maxW = Fonts.sfregular.getWidth(name, fontSize) + padding * 2;
        float maxH = fontSize + padding * 2;
        posY+=3;
        // Rows follow the order of the player's active effects collection; with no effects only
        // the title area is sized.
        for (EffectInstance ef : mc.player.getActivePotionEffects()){
            int amplifier = ef.getAmplifier();
            String ampString = "";
            // Amplifier 0 gets no suffix; amplifiers 1 to 9 use the level key for amplifier + 1,
            // so amplifier 2 reads "enchantment.level.3"; anything higher shows no level.
            if (amplifier >= 1 && amplifier <= 9) { ampString = " " + I18n.format("enchantment.level." + (amplifier + 1)); }
            String potionLine = I18n.format(ef.getEffectName()) + ampString;
            float fontWidth = Fonts.sfregular.getWidth(potionLine, fontSize);
            // Duration text for the effect, computed with a multiplier of 1.0.
            String durationText = EffectUtils.getPotionDurationString(ef,1.0F);
            float durationWidth = Fonts.sfregular.getWidth(durationText, fontSize);
            // Candidate width for this row; a 60-wide line and a 20-wide duration give 60 + 20 + 5
            // * 3 = 95.
            float nextLine = fontWidth + durationWidth + padding * 3;
            Fonts.sfregular.drawText(ms, potionLine, posX + padding, posY + 2, ColorUtils.rgba(210, 210,210, 255), fontSize,0.15f);
            Fonts.sfregular.drawText(ms, durationText, posX + this.width - padding - durationWidth, posY + 2, ColorUtils.rgba(210, 210, 210, 255), fontSize,0.15f);
            if ((nextLine) > maxW) {maxW = nextLine; }
            // Every row takes its full 12 units with no animation scaling, so rows appear and
            // disappear at once.
            posY += fontSize + padding;
            maxH += fontSize + padding;
        }
        Scissor.unset();
        Scissor.pop();
        // Same sizing rule as the keybind panel: at least 80 wide, plus an 8-unit bottom margin.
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

    public PotionRenderer(Dragging dragging) {
        this.dragging = dragging;
    }
}
