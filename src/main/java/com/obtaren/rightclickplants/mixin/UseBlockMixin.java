/*
 * Hooks the client's block-use handling so that a main-hand right-click on a fully grown crop
 * harvests it and queues a replant. onUseItemOn runs at the start of useItemOn. Unless bone meal
 * is held or the target is not mature, it cancels the vanilla use, breaks the block through the
 * game mode and hands the crop position, support block, face and seed to PendingPlantQueue.
 * onPerformUseItemOn returns SUCCESS at once for bone meal used on any bonemealable block.
 */
package com.obtaren.rightclickplants.mixin;

import com.obtaren.rightclickplants.PendingPlantQueue;
import com.obtaren.rightclickplants.PlantHelper;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MultiPlayerGameMode.class)
public class UseBlockMixin {

    @Inject(
            method = "useItemOn",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onUseItemOn(
            LocalPlayer player,
            InteractionHand hand,
            BlockHitResult hitResult,
            CallbackInfoReturnable<InteractionResult> cir
    ) {
        // Only main-hand uses are intercepted; off-hand calls go straight to vanilla.
        if (hand != InteractionHand.MAIN_HAND) return;

        ItemStack heldItem = player.getItemInHand(hand);

        // Let bone meal work normally
        if (heldItem.getItem() instanceof BoneMealItem) return;

        ClientLevel level = (ClientLevel) player.level();
        BlockPos pos = hitResult.getBlockPos();
        BlockState state = level.getBlockState(pos);

        // Immature and non-crop blocks fall through to vanilla, including the support block
        // clicked by PendingPlantQueue.tryPlant.
        if (!PlantHelper.isMatureCrop(state)) return;

        // Set before breaking, so the vanilla body of useItemOn never runs for this click.
        cir.setReturnValue(InteractionResult.SUCCESS);
        cir.cancel();

        Direction hitFace = hitResult.getDirection();

        // Break the crop
        var gameMode = (MultiPlayerGameMode) (Object) this;
        // Starts and then finishes breaking the clicked position, using the face that was hit.
        gameMode.startDestroyBlock(pos, hitFace);
        gameMode.destroyBlock(pos);

        // state was read before breaking, so it still describes the grown crop.
        Item seed = PlantHelper.getSeed(state);
        // Mature crops missing from the seed map are broken but not replanted.
        if (seed == null) return;

        BlockPos supportPos = PlantHelper.getSupportPos(pos, state);
        Direction placeFace = PlantHelper.getPlaceFace(state);
        PendingPlantQueue.schedule(pos, supportPos, placeFace, seed);
    }

    @Inject(
            method = "performUseItemOn",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onPerformUseItemOn(
            LocalPlayer player,
            InteractionHand hand,
            BlockHitResult hitResult,
            CallbackInfoReturnable<InteractionResult> cir
    ) {
        ItemStack heldItem = player.getItemInHand(hand);

        // Any item other than bone meal runs vanilla handling.
        if (!(heldItem.getItem() instanceof BoneMealItem)) return;

        BlockState clickedState = player.level().getBlockState(hitResult.getBlockPos());

        // For non-bonemealable targets the vanilla body still runs.
        if (clickedState.getBlock() instanceof BonemealableBlock) {
            cir.setReturnValue(InteractionResult.SUCCESS);
            cir.cancel();
        }
    }
}
