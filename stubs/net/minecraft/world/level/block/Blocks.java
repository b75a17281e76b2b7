package net.minecraft.world.level.block;

// Stand-in: the game's blocks.
public interface Blocks {
    Block AIR = new Block("air");
    Block WHEAT = new CropBlock("wheat", 7);
    Block CARROTS = new CropBlock("carrots", 7);
    Block POTATOES = new CropBlock("potatoes", 7);
    Block BEETROOTS = new CropBlock("beetroots", 3);
    /**
     * Nether wart is a plain Block here.
     */
    Block NETHER_WART = new Block("nether_wart");
    Block COCOA = new CocoaBlock("cocoa");
}
