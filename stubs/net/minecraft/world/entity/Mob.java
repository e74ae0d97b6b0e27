// Minecraft stand-in.
package net.minecraft.world.entity;

public class Mob extends LivingEntity {
    private final PathNavigation navigation = new PathNavigation();

    public PathNavigation getNavigation() { return navigation; }
    public MoveControl getMoveControl() { return new MoveControl(); }

    public static class PathNavigation {
        public int stops;

        /**
         * Only counts calls; Minecraft's stop clears the current path.
         */
        public void stop() { stops++; }
    }

    public static class MoveControl {
        public void setWantedPosition(double x, double y, double z, double speed) {}
    }
}
