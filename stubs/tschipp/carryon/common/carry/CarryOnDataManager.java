// Stand-in for Carry On's carry data access, keeping each player's carry state.
package tschipp.carryon.common.carry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;

public class CarryOnDataManager {
    private static final Map<Player, CarryOnData> DATA = new ConcurrentHashMap<>();

    public static CarryOnData getCarryData(Player player) {
        return DATA.computeIfAbsent(player, p -> new CarryOnData());
    }
}
