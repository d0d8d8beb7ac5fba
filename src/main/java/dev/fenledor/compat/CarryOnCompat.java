package dev.fenledor.compat;

import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModList;

/**
 * Asks the optional Carry On mod by reflection whether the local player is carrying. Any failure
 * sets unavailable, which turns every later call into false for the rest of the session.
 */
public final class CarryOnCompat {
    private static final String DATA_MANAGER = "tschipp.carryon.common.carry.CarryOnDataManager";

    private static Method getCarryData;
    private static Method isCarrying;
    private static boolean unavailable;

    private CarryOnCompat() {
    }

    public static boolean shouldForceBodyRender() {
        if (unavailable) return false;
        if (!ModList.get().isLoaded("carryon")) {
            unavailable = true;
            return false;
        }
        // No player outside a world: nothing is carried, and that is no failure.
        Player player = Minecraft.getInstance().player;
        if (player == null) return false;
        try {
            if (getCarryData == null) {
                getCarryData = Class.forName(DATA_MANAGER).getMethod("getCarryData", Player.class);
                isCarrying = getCarryData.getReturnType().getMethod("isCarrying");
            }
            return Boolean.TRUE.equals(isCarrying.invoke(getCarryData.invoke(null, player)));
        } catch (Throwable t) {
            unavailable = true;
            return false;
        }
    }
}
