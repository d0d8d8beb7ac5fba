/*
 * Runs the mixin handlers through the stub start and checks what they decide for standing,
 * ragdolled and carrying.
 */
package dev.fenledor.mixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.main.Main;
import net.neoforged.fml.ModList;
import org.junit.Test;

public class HandlersTest {
    @Test
    public void armHiddenWhileRagdolledAndBodyForcedWithHandsHiddenWhileCarrying() throws Exception {
        ModList.get().loaded.add("carryon");
        // Before the states run, the hands handler is expected to leave its callback uncancelled
        // even with carryon listed.
        assertFalse(Main.call(FirstPersonModelCompatMixin.class, "fenledor$hideArmWhileCarrying").isCancelled());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Main prints one line per state, so output is captured to compare them.
        System.setOut(new PrintStream(out));
        Main.main(new String[] {"sable_player_ragdoll"});
        assertEquals("standing: arm drawn, body left to Punchy, hands left to Punchy\n"
            + "ragdolled: arm hidden, body left to Punchy, hands left to Punchy\n"
            + "carrying: arm drawn, body forced, hands hidden\n", out.toString());
    }
}
