/*
 * Breaking is instant and drops nothing; a use only plants the held item's block and never runs
 * the clicked block's own use.
 */
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;

// Stand-in: the game's block interaction; it breaks blocks and plants seeds.
public class MultiPlayerGameMode {
    private final Minecraft minecraft;

    public MultiPlayerGameMode(Minecraft minecraft) { this.minecraft = minecraft; }

    public void startDestroyBlock(BlockPos pos, Direction face) { destroyBlock(pos); }
    public void destroyBlock(BlockPos pos) { minecraft.level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState()); }

    public InteractionResult useItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
        return performUseItemOn(player, hand, hit);
    }

    // Plants the held seed's crop before the clicked face; a cocoa pod faces that block.
    private InteractionResult performUseItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.getItemInHand(hand);
        Block crop = stack.getItem().getBlock();
        BlockPos pos = hit.getBlockPos().relative(hit.getDirection());
        if (crop == null || minecraft.level.getBlockState(pos).getBlock() != Blocks.AIR) return InteractionResult.PASS;
        minecraft.level.setBlockAndUpdate(pos, crop.defaultBlockState().setValue(CocoaBlock.FACING, hit.getDirection().getOpposite()));
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }
}
