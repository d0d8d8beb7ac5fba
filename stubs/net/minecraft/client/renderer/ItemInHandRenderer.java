// Stand-in for the game's first-person item renderer.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}
