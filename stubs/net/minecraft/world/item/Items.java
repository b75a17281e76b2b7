package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

// Stand-in: the game's items.
public interface Items {
    Item AIR = new Item("Air", null);
    Item WHEAT_SEEDS = new Item("Wheat Seeds", Blocks.WHEAT);
    Item CARROT = new Item("Carrot", Blocks.CARROTS);
    Item POTATO = new Item("Potato", Blocks.POTATOES);
    Item BEETROOT_SEEDS = new Item("Beetroot Seeds", Blocks.BEETROOTS);
    Item NETHER_WART = new Item("Nether Wart", Blocks.NETHER_WART);
    Item COCOA_BEANS = new Item("Cocoa Beans", Blocks.COCOA);
    Item BONE_MEAL = new BoneMealItem();
}
