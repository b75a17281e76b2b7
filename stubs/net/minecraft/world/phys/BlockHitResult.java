package net.minecraft.world.phys;

import net.minecraft.core.*;

// Stand-in: the game's hit on a block face.
public record BlockHitResult(Vec3 location, Direction getDirection, BlockPos getBlockPos, boolean inside) {
}
