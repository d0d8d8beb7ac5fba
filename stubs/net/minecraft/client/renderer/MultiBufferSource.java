// Stand-in for the game's render buffer source.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
