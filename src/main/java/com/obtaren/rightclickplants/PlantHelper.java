/*
 * Answers crop-specific questions for the harvest hook: whether a block state is fully grown,
 * which item replants it, which block to click and which face to click. Regular crops and nether
 * wart sit on the block below and are planted on its top face. Cocoa hangs off a log in its FACING
 * direction and is planted on that log's face pointing back at the pod.
 */
package com.obtaren.rightclickplants;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.state.BlockState;

public class PlantHelper {

    /**
     * Blocks without an entry make getSeed return null, and the hook then breaks them without
     * queuing a replant.
     */
    private static final Map<Block, Item> SEEDS = new HashMap<>();

    static {
        SEEDS.put(Blocks.WHEAT, Items.WHEAT_SEEDS);
        SEEDS.put(Blocks.CARROTS, Items.CARROT);
        SEEDS.put(Blocks.POTATOES, Items.POTATO);
        SEEDS.put(Blocks.BEETROOTS, Items.BEETROOT_SEEDS);
        SEEDS.put(Blocks.NETHER_WART, Items.NETHER_WART);
        SEEDS.put(Blocks.COCOA, Items.COCOA_BEANS);
    }

    public static boolean isMatureCrop(BlockState state) {
        Block block = state.getBlock();

        // Any CropBlock subclass counts, including crops with no SEEDS entry.
        if (block instanceof CropBlock crop) {
            return crop.isMaxAge(state);
        }

        if (block == Blocks.NETHER_WART) {
            // Age 3 is nether wart's full growth.
            return state.getValue(NetherWartBlock.AGE) >= 3;
        }

        if (block == Blocks.COCOA) {
            // Age 2 is cocoa's full growth.
            return state.getValue(CocoaBlock.AGE) >= 2;
        }

        return false;
    }

    public static Item getSeed(BlockState state) {
        return SEEDS.get(state.getBlock());
    }

    public static BlockPos getSupportPos(BlockPos cropPos, BlockState state) {
        if (state.getBlock() == Blocks.COCOA) {
            Direction facing = state.getValue(CocoaBlock.FACING);
            // Example: cocoa at (5,64,5) facing NORTH is attached to the log at (5,64,4).
            return cropPos.relative(facing);
        }
        return cropPos.below();
    }

    public static Direction getPlaceFace(BlockState state) {
        if (state.getBlock() == Blocks.COCOA) {
            // Clicking the log face that points back toward the pod puts the new pod where the old
            // one was: FACING NORTH gives face SOUTH.
            Direction facing = state.getValue(CocoaBlock.FACING);
            return facing.getOpposite(); // place on tree trunk side
        }
        return Direction.UP; // place on top of farmland/soul sand
    }
}
