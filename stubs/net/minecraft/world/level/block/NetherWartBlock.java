package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.Property;

// Stand-in: the game's nether wart.
public interface NetherWartBlock {
    Property<Integer> AGE = new Property<>(0);
}
