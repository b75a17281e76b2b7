package net.minecraft.world.level.block;

// Stand-in: the game's bonemealable mark.
public interface BonemealableBlock {
}
