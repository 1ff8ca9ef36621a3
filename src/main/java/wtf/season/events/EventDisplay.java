/*
 * Carries the matrix stack of one frame's draw to the Hud and its renderers.
 */
package wtf.season.events;

import com.mojang.blaze3d.matrix.MatrixStack;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class EventDisplay {
    private final MatrixStack matrixStack;
}
