package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

// Stand-in: the game's item; a seed knows its crop.
public class Item {
    final String name;
    private final Block block;

    public Item(String name, Block block) { this.name = name; this.block = block; }
    public Block getBlock() { return block; }
    public ItemStack getDefaultInstance() { return new ItemStack(this, 1); }
}
