/*
 * Tells the arm renderer whether to hide the first-person arm by reading a hook from the
 * sable_player_ragdoll camera helper through reflection. The lookup runs once and is cached in
 * static fields. Any failure sets a lasting unavailable flag, so later calls return false without
 * trying again.
 */
package dev.fenledor.compat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.neoforged.fml.ModList;

public final class RagdollCompat {
    private static final String CAMERA_HELPER =
        "dev.leo.sableplayerragdoll.neoforge.client.RagdollCameraHelper";

    private static Field suppressLocalPlayerRender;
    private static Method isFirstPersonAligned;
    private static boolean prepared;
    /**
     * Once true it stays true, so a missing mod, class or hook, or one failed read, turns the
     * check off for every later call.
     */
    private static boolean unavailable;

    private RagdollCompat() {
    }

    public static boolean shouldHidePunchyArm() {
        if (unavailable) return false;
        if (!ModList.get().isLoaded("sable_player_ragdoll")) {
            unavailable = true;
            return false;
        }
        if (!prepare()) return false;
        try {
            if (suppressLocalPlayerRender != null) {
                // The field is static, so null is passed as the instance. The field wins even when
                // the method was also found.
                return suppressLocalPlayerRender.getBoolean(null);
            }
            return Boolean.TRUE.equals(isFirstPersonAligned.invoke(null));
        } catch (Throwable t) {
            unavailable = true;
            return false;
        }
    }

    private static boolean prepare() {
        // Repeat calls only report whether either hook was found.
        if (prepared) return suppressLocalPlayerRender != null || isFirstPersonAligned != null;
        prepared = true;

        Class<?> helper;
        try {
            helper = Class.forName(CAMERA_HELPER);
        } catch (Throwable t) {
            unavailable = true;
            return false;
        }

        // Look up both hooks; the field is preferred, the method is the fallback.
        try {
            Field field = helper.getDeclaredField("suppressLocalPlayerRender");
            field.setAccessible(true);
            suppressLocalPlayerRender = field;
        } catch (Throwable ignored) {
        }
        try {
            isFirstPersonAligned = helper.getMethod("isFirstPersonAligned");
        } catch (Throwable ignored) {
        }

        if (suppressLocalPlayerRender == null && isFirstPersonAligned == null) {
            unavailable = true;
            return false;
        }
        return true;
    }
}
