/*
 * Skips punchy.client.render.PunchyArmRenderer.renderFirstPerson whenever
 * RagdollCompat.shouldHidePunchyArm returns true; otherwise the renderer runs as normal. require =
 * 0 keeps loading going if that method is absent.
 */
package dev.fenledor.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.fenledor.compat.RagdollCompat;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "punchy.client.render.PunchyArmRenderer", remap = false)
public class RagdollArmMixin {
    @Inject(
        method = "renderFirstPerson",
        at = @At("HEAD"),
        cancellable = true,
        require = 0,
        remap = false
    )
    private static void fenledor$hideArmWhileRagdolled(ItemInHandRenderer renderer, LocalPlayer player,
                                                              float partialTick, PoseStack poseStack,
                                                              MultiBufferSource buffer, int light, CallbackInfo ci) {
        try {
            if (RagdollCompat.shouldHidePunchyArm()) {
                // Cancelling at HEAD skips the whole method, so no arm is drawn for this call. An
                // exception here leaves rendering unchanged.
                ci.cancel();
            }
        } catch (Throwable ignored) {
        }
    }
}
