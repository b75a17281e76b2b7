/*
 * States are fresh records, equal by value.
 */
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

// Stand-in: the game's block type.
public class Block {
    private final String name;

    public Block(String name) { this.name = name; }
    public BlockState defaultBlockState() { return new BlockState(this, Map.of()); }
    public String toString() { return name; }
}
