package net.minecraft.world.phys;

import net.minecraft.core.*;

// Stand-in: the game's point in space.
public record Vec3(double x, double y, double z) {
    public static Vec3 atCenterOf(BlockPos p) { return new Vec3(p.x() + 0.5, p.y() + 0.5, p.z() + 0.5); }
    public Vec3 relative(Direction d, double n) { return new Vec3(x + d.x * n, y + d.y * n, z + d.z * n); }
}
