// Stand-in for the game client's start: loads the mod ids given, then calls the mod's handlers.
package net.minecraft.client.main;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

import dev.fenledor.mixin.FirstPersonModelCompatMixin;
import dev.fenledor.mixin.RagdollArmMixin;
import dev.leo.sableplayerragdoll.neoforge.client.RagdollCameraHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.fml.ModList;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import tschipp.carryon.common.carry.CarryOnDataManager;

public class Main {
    /**
     * Unlike the game's entry point, which parses launch options and starts the client, this marks
     * each argument as a loaded mod id, then sets each state in turn, calls the handlers and
     * prints one line for it.
     */
    public static void main(String[] args) throws Exception {
        Collections.addAll(ModList.get().loaded, args);
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.player = new LocalPlayer();
        for (String state : new String[] {"standing", "ragdolled", "carrying"}) {
            RagdollCameraHelper.suppressLocalPlayerRender = state.equals("ragdolled");
            CarryOnDataManager.getCarryData(minecraft.player).carrying = state.equals("carrying");
            boolean armHidden = call(RagdollArmMixin.class, "fenledor$hideArmWhileRagdolled",
                null, minecraft.player, 1f, null, null, 0).isCancelled();
            Object body = call(FirstPersonModelCompatMixin.class, "fenledor$keepBodyWhileCarrying", minecraft)
                .getReturnValue();
            Object hands = call(FirstPersonModelCompatMixin.class, "fenledor$hideArmWhileCarrying").getReturnValue();
            System.out.println(state + ": arm " + (armHidden ? "hidden" : "drawn")
                + ", body " + (Boolean.TRUE.equals(body) ? "forced" : "left to Punchy")
                + ", hands " + (Boolean.TRUE.equals(hands) ? "hidden" : "left to Punchy"));
        }
    }

    /** Calls a handler as woven code does: the target's arguments, then a fresh cancellable callback. */
    public static CallbackInfoReturnable<Boolean> call(Class<?> mixin, String handler, Object... args)
            throws Exception {
        CallbackInfoReturnable<Boolean> callback = new CallbackInfoReturnable<>(handler, true);
        Object[] withCallback = Arrays.copyOf(args, args.length + 1);
        withCallback[args.length] = callback;
        for (Method method : mixin.getDeclaredMethods()) {
            if (method.getName().equals(handler)) {
                method.setAccessible(true);
                method.invoke(null, withCallback);
            }
        }
        return callback;
    }
}
