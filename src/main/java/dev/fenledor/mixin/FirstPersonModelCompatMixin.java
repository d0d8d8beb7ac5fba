/*
 * Overrides two static checks in punchy.compat.FirstPersonModelCompat at their start, so that both
 * return true whenever CarryOnCompat.shouldForceBodyRender is true. Otherwise the original method
 * runs unchanged. require = 0 lets loading go on when a target is absent, and each handler
 * swallows any Throwable so the original logic runs instead.
 */
package dev.fenledor.mixin;

import dev.fenledor.compat.CarryOnCompat;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "punchy.compat.FirstPersonModelCompat", remap = false)
public class FirstPersonModelCompatMixin {
    @Inject(
        method = "shouldAllowBodyRender",
        at = @At("HEAD"),
        cancellable = true,
        require = 0,
        remap = false
    )
    private static void fenledor$keepBodyWhileCarrying(Minecraft minecraft, CallbackInfoReturnable<Boolean> cir) {
        try {
            // With no client or player yet, no override is made.
            if (minecraft == null || minecraft.player == null) return;
            if (CarryOnCompat.shouldForceBodyRender()) {
                cir.setReturnValue(true);
            }
        } catch (Throwable ignored) {
        }
    }

    @Inject(
        method = "shouldHideHands",
        at = @At("HEAD"),
        cancellable = true,
        require = 0,
        remap = false
    )
    private static void fenledor$hideArmWhileCarrying(CallbackInfoReturnable<Boolean> cir) {
        try {
            // This uses the same condition as the body check, so hands are hidden exactly when the
            // body render is forced.
            if (CarryOnCompat.shouldForceBodyRender()) {
                cir.setReturnValue(true);
            }
        } catch (Throwable ignored) {
        }
    }
}
