// Stand-in for the ragdoll mod's camera helper; the flag is set while ragdolled.
package dev.leo.sableplayerragdoll.neoforge.client;

public class RagdollCameraHelper {
    public static boolean suppressLocalPlayerRender;
}
