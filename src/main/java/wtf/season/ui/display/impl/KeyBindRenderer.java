/*
 * Draws a draggable "Keybinds" panel with an icon, a dark header divider and one row per function
 * that has a nonzero bind and an animation value above zero. The function name sits on the left in
 * fading white and the bracketed key sits on the right in a tinted color. Sizes are measured
 * during each render and written to the fields and to the shared Dragging object, so drawing and
 * clicks use the previous frame's size. A click inside the panel toggles a public flag.
 */
package wtf.season.ui.display.impl;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

import wtf.season.Season;
import wtf.season.events.EventDisplay;
import wtf.season.functions.api.Function;
import wtf.season.ui.display.ElementRenderer;
import wtf.season.utils.client.KeyStorage;
import wtf.season.utils.drag.Dragging;
import wtf.season.utils.math.MathUtil;
import wtf.season.utils.render.ColorUtils;
import wtf.season.utils.render.DisplayUtils;
import wtf.season.utils.render.Scissor;
import wtf.season.utils.render.font.Fonts;
import wtf.season.utils.text.GradientUtil;

public class KeyBindRenderer implements ElementRenderer {

    private final Dragging dragging;
    private float width;
    private float height;
    /**
     * Flipped by clicks inside the panel; nothing in this class reads it.
     */
    public boolean infouser = false;

    @Override
    public void render(EventDisplay eventDisplay) {
        MatrixStack ms = eventDisplay.getMatrixStack();
        float posX = dragging.getX();
        float posY = dragging.getY();
        float fontSize = 8;
        float padding = 5;
        ITextComponent name = GradientUtil.white("Keybinds");
        Season.getInstance().getStyleManager().getCurrentStyle();
        // The box is passed 3 units above the drag position and drawRoundedRect adds 2, so its top
        // edge sits 1 unit above posY.
        drawClientRectangle(posX,posY - 3,this.width,this.height,4);
        Scissor.push();
        Scissor.setFromComponentCoordinates(posX, posY, this.width, this.height);
        // The title and icon are placed relative to the horizontal center, 15 and 28 units to its
        // left.
        Fonts.sfregular.drawText(ms, name, (posX -15)  + this.width / 2f, posY +4.5f, fontSize, 255);
        wtf.season.utils.font.Fonts.icons1[16].drawString(ms,"C",(posX -28) + this.width / 2f, posY +7, ColorUtils.rgba(129, 135, 255, 255));
        posY += fontSize + padding * 2;
        float maxW = Fonts.sfregular.getWidth(name, fontSize) + padding * 2;
        float maxH = fontSize + padding * 2;
        // Dark divider drawn at the row cursor after it has moved past the 18-unit header,
        // spanning the panel's width less 1.
        DisplayUtils.drawRectHorizontalW(posX + 0.5f, posY,this.width - 1, 2.5, 3, ColorUtils.rgba(0,0,0,63));
        posY+=3;
        for (Function f : Season.getInstance().getFunctionRegistry().getFunctions()) {
            f.getAnimation().update();
            if(f.getAnimation().getValue() <= 0 || f.getBind() == 0) continue;
            String nameFunction = f.getName();
            float fontWidth = Fonts.sfregular.getWidth(nameFunction, fontSize);
            String keyFunction = "["+KeyStorage.getKey(f.getBind())+"]";
            float fontWidthKey = Fonts.sfregular.getWidth(keyFunction, fontSize);
            // Candidate width; a name 30 wide and a key 12 wide give 30 + 12 + 15 = 57.
            float nextLine = fontWidth + fontWidthKey + padding * 3;
            // Name alpha goes up to 190 as the animation value reaches 1, so rows fade in as they
            // slide.
            Fonts.sfregular.drawText(ms, nameFunction, posX + padding, posY + 0.5f, ColorUtils.rgba(255, 255,255,(int)(190 * f.getAnimation().getValue())), 7.5f,0.06f);
            // The key is right-aligned 5 units past the usual padding, and its alpha is fixed at
            // 150 rather than animated.
            Fonts.sfregular.drawText(ms, keyFunction, posX + this.width - padding - fontWidthKey+5, posY + 0.5f, ColorUtils.setAlpha(ColorUtils.rgba(129, 135, 255, 255),150), 7.5f);
            if ((nextLine) > maxW) {maxW = nextLine; }
            // Row height is scaled by the animation value: 13 units at full value, 6.5 at 0.5.
            posY += (fontSize + padding) * f.getAnimation().getValue();
            maxH += (fontSize + padding) * f.getAnimation().getValue();
        }
        Scissor.unset();
        Scissor.pop();
        // The width is at least 60 plus 5, so the 57 example gives 65; the height adds 2.5 below
        // the rows.
        this.width = Math.max(maxW, 60f)+5;
        this.height = maxH + 2.5f;
        dragging.setWidth(this.width);
        dragging.setHeight(this.height);
    }

    /**
     * The hit test uses the size stored by the last render, so it matches what is currently on
     * screen.
     */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        float posX = dragging.getX();
        float posY = dragging.getY();

        if (MathUtil.isInRegion(mouseX,mouseY, posX, posY, this.width, this.height)) {
            // Any button index of 1 or lower toggles the flag; higher buttons are ignored.
            if (mouseButton <= 1) {if (infouser) {infouser = false; } else {infouser = true; }}
        }
    }

    private void drawClientRectangle(float x, float y, float width, float height, float radius) {
        // A lighter rounded box is drawn first, then a darker one inset by 0.5, which leaves a
        // thin border; both are 2 units wider than the passed width.
        DisplayUtils.drawRoundedRect( x, y+2, width+2, height, 3, ColorUtils.rgba(45, 46, 65, 225));

        DisplayUtils.drawRoundedRect( x+0.5f, y+2+0.5f, width-1+2, height-1, 3, ColorUtils.rgba(5, 5, 20, 225));
    }

    public KeyBindRenderer(Dragging dragging) {
        this.dragging = dragging;
    }
}
