/*
 * Keeps replant requests made after a mature crop is harvested and retries them on each client
 * tick until they succeed or expire. schedule adds one entry per crop position. tick advances a
 * shared counter, drops expired entries and looks for each entry's seed in hotbar slots 0–8. When
 * the seed is there, it plants by sending a built right-click on the support block; when the seed
 * is only in slots 9–35, it shows a throttled hint instead. All state is static, so timing depends
 * on tick being called once per client tick.
 */
package com.obtaren.rightclickplants;

import com.obtaren.rightclickplants.mixin.InventoryAccessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class PendingPlantQueue {

    /**
     * One queued replant: where the crop stood, the block to click, which face of it to click, and
     * the seed item to use.
     */
    private record PendingPlant(
            BlockPos cropPos,
            BlockPos supportPos,
            Direction placeFace,
            Item seed,
            long expiryTick   // tick when we give up waiting
    ) {}

    /**
     * Shared by schedule and tick; an entry leaves it only when planted or expired.
     */
    private static final List<PendingPlant> queue = new ArrayList<>();
    /**
     * Counts calls to tick() from 0; expiry and hint cooldown are measured in this count, not in
     * real time.
     */
    private static long tick = 0;

    // Hint throttle
    private static long lastHintTick = -100;
    /**
     * Because lastHintTick starts at -100, the first hint passes at once: at tick 1, 1 - (-100) =
     * 101, which is at least 40.
     */
    private static final long HINT_COOLDOWN = 40; // ticks between repeated hint messages

    public static void schedule(BlockPos cropPos, BlockPos supportPos, Direction placeFace, Item seed) {
        // Harvesting the same spot again replaces the older entry, so its expiry window restarts.
        queue.removeIf(p -> p.cropPos().equals(cropPos)); // no duplicates
        // Example: scheduled at tick 10, expiry is 110; since removal needs tick > expiry, the
        // entry is still tried at tick 110.
        queue.add(new PendingPlant(cropPos, supportPos, placeFace, seed, tick + 100)); // 5 sec window (100 ticks)
    }

    public static void tick(Minecraft client) {
        // Incremented before the empty check so the counter keeps moving even when nothing is
        // queued.
        tick++;
        if (queue.isEmpty()) return;

        LocalPlayer player = client.player;
        // Without a player, level or game mode, entries stay queued but keep aging.
        if (player == null || client.level == null || client.gameMode == null) return;

        // An explicit iterator lets entries be removed while the list is being walked.
        Iterator<PendingPlant> iter = queue.iterator();
        while (iter.hasNext()) {
            PendingPlant plant = iter.next();

            if (tick > plant.expiryTick()) {
                iter.remove();
                continue;
            }

            int hotbarSlot = findSeedInHotbar(player, plant.seed());

            if (hotbarSlot != -1) {
                // Seeds are in hotbar — plant now
                if (tryPlant(client, player, plant, hotbarSlot)) {
                    // Only a use that returns something other than PASS or FAIL removes the entry;
                    // otherwise it is retried next tick until it expires.
                    iter.remove();
                }
            } else if (hasSeedInInventory(player, plant.seed())) {
                // Seeds are somewhere in inventory — remind the player occasionally
                showHint(client, player, plant.seed());
            }
        }
    }

    private static int findSeedInHotbar(LocalPlayer player, Item seed) {
        // Returns the first matching hotbar slot, so the leftmost stack of the seed is used.
        for (int i = 0; i < 9; i++) {
            if (player.getInventory().getItem(i).is(seed)) return i;
        }
        return -1;
    }

    private static boolean hasSeedInInventory(LocalPlayer player, Item seed) {
        // Slots 9–35 are the main inventory above the hotbar.
        for (int i = 9; i < 36; i++) {
            if (player.getInventory().getItem(i).is(seed)) return true;
        }
        return false;
    }

    private static void showHint(Minecraft client, LocalPlayer player, Item seed) {
        // One cooldown is shared by all seeds, so several waiting plants produce at most one
        // message every 40 ticks.
        if (tick - lastHintTick < HINT_COOLDOWN) return;
        lastHintTick = tick;

        String seedName = seed.getDefaultInstance().getHoverName().getString();
        Component hint = Component.literal(
                "§e[Right Click Plants] §fПереложите §a" + seedName + " §fв быстрый доступ (слоты 1–9)"
        );
        client.gui.setOverlayMessage(hint, false);
    }

    private static boolean tryPlant(Minecraft client, LocalPlayer player, PendingPlant plant, int seedSlot) {
        // Switches the selected slot through the accessor so that useItemOn sees the seed in the
        // main hand.
        InventoryAccessor inv = (InventoryAccessor) player.getInventory();
        int prevSlot = inv.getSelectedSlot();
        inv.setSelectedSlot(seedSlot);

        // Example: support at (0,63,0) with face UP gives centre (0.5,63.5,0.5), moved 0.5 up to
        // (0.5,64,0.5), the top surface.
        Vec3 hitPos = Vec3.atCenterOf(plant.supportPos())
                .relative(plant.placeFace(), 0.5);

        BlockHitResult hit = new BlockHitResult(
                hitPos,
                plant.placeFace(),
                plant.supportPos(),
                false
        );

        // This runs through UseBlockMixin's hook too; the clicked support block is not a mature
        // crop, so the hook returns early and vanilla planting happens.
        InteractionResult result = client.gameMode.useItemOn(
                player,
                InteractionHand.MAIN_HAND,
                hit
        );

        // The player's own selection is put back right after the single use.
        inv.setSelectedSlot(prevSlot);
        // Remove from queue only if the action was meaningfully processed
        return result != InteractionResult.PASS && result != InteractionResult.FAIL;
    }
}
