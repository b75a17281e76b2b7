package net.minecraft.world.level.block.state;

// Stand-in: the game's block state property, with a default.
public record Property<T>(T fallback) {
}
