/*
 * Checks that a mod found missing keeps its bridge off: with the player carrying and the ragdoll
 * flag set, both queries must give false before and after the mod ids are listed.
 */
package dev.fenledor.compat;

import static org.junit.Assert.assertFalse;

import dev.leo.sableplayerragdoll.neoforge.client.RagdollCameraHelper;
import java.util.Collections;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.fml.ModList;
import org.junit.Test;
import tschipp.carryon.common.carry.CarryOnDataManager;

public class LatchTest {
    @Test
    public void absentModTurnsBridgesOffForTheSession() {
        Minecraft.getInstance().player = new LocalPlayer();
        CarryOnDataManager.getCarryData(Minecraft.getInstance().player).carrying = true;
        RagdollCameraHelper.suppressLocalPlayerRender = true;
        assertFalse(RagdollCompat.shouldHidePunchyArm() || CarryOnCompat.shouldForceBodyRender());
        Collections.addAll(ModList.get().loaded, "carryon", "sable_player_ragdoll");
        // CarryOnCompat already latched unavailable on the earlier call, so it never sees carryon
        // now listed.
        assertFalse(RagdollCompat.shouldHidePunchyArm() || CarryOnCompat.shouldForceBodyRender());
    }
}
