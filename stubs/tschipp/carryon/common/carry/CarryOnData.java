// Stand-in for Carry On's carry data of one player.
package tschipp.carryon.common.carry;

public class CarryOnData {
    public boolean carrying;

    public boolean isCarrying() {
        return carrying;
    }
}
