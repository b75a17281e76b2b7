/*
 * Instead of launching the game, right-clicks ripe wheat, carrots and an east-facing cocoa pod by
 * a jungle log, runs three ticks, then prints blocks, hotbar and overlay.
 */
package net.minecraft.client.main;

import net.fabricmc.loader.ModLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

// Example start: ripe crops, a right-click on each, three ticks.
public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.startClient();
        Minecraft mc = new Minecraft();
        mc.level = new ClientLevel();
        Inventory inventory = (mc.player = new LocalPlayer(mc.level, new Inventory())).getInventory();
        inventory.setItem(0, new ItemStack(Items.WHEAT_SEEDS, 3));
        inventory.setItem(1, new ItemStack(Items.COCOA_BEANS, 2));
        inventory.setItem(9, new ItemStack(Items.CARROT, 5));
        mc.level.setBlockAndUpdate(new BlockPos(3, 64, 0), new Block("jungle_log").defaultBlockState());
        BlockState[] row = {Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 7), Blocks.CARROTS.defaultBlockState().setValue(CropBlock.AGE, 7),
                Blocks.COCOA.defaultBlockState().setValue(CocoaBlock.AGE, 2).setValue(CocoaBlock.FACING, Direction.EAST)};
        for (int x = 0; x < 3; x++) {
            BlockPos pos = new BlockPos(x, 64, 0);
            mc.level.setBlockAndUpdate(pos, row[x]);
            mc.gameMode.useItemOn(mc.player, InteractionHand.MAIN_HAND, new BlockHitResult(null, Direction.UP, pos, false));
            System.out.println("Right-click on " + row[x].getBlock() + " leaves " + mc.level.getBlockState(pos).getBlock());
        }
        for (int tick = 0; tick < 3; tick++) mc.tick();
        for (int x = 0; x < 3; x++) System.out.println("Three ticks later: " + mc.level.getBlockState(new BlockPos(x, 64, 0)).getBlock());
        System.out.println("Hotbar: " + inventory.getItem(0) + ", " + inventory.getItem(1) + "; overlay: " + mc.gui.overlayMessage.getString());
    }
}
