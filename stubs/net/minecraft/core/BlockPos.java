package net.minecraft.core;

// Stand-in: the game's block position.
public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction d) { return new BlockPos(x + d.x, y + d.y, z + d.z); }
    public BlockPos below() { return relative(Direction.DOWN); }
}
