/*
 * Contract for a UI element that draws itself with a MatrixStack and the mouse position, and takes
 * mouse press, release and scroll, key and character input.
 */
package wtf.season.ui.ab.render.impl;

import com.mojang.blaze3d.matrix.MatrixStack;

public interface IComponent {

    void render(MatrixStack matrixStack, int mouseX, int mouseY);

    void mouseClicked(double mouseX, double mouseY, int button);

    void mouseReleased(double mouseX, double mouseY, int button);

    void mouseScrolled(double mouseX, double mouseY, double amount);

    void keyTyped(int keyCode, int scanCode, int modifiers);

    void charTyped(char codePoint, int modifiers);
}
