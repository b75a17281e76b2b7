/*
 * Each test starts with a fresh level, an empty inventory and ripe wheat at A, then clicks and
 * ticks the stub client to check harvests, hotbar replants, overlay hints and when pending
 * replants expire; the entrypoints start once, and 101 closing ticks let leftover entries drop
 * before the next test.
 */
package com.obtaren.rightclickplants;

import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.item.Items.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.ModLoader;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class RightClickPlantsTest {

    /**
     * One static client serves all tests, so its game mode and overlay message carry over between
     * tests; only the level and the player are replaced.
     */
    static final Minecraft mc = new Minecraft();
    static final BlockPos A = new BlockPos(0, 64, 0), B = new BlockPos(2, 64, 0);
    static final BlockState RIPE = WHEAT.defaultBlockState().setValue(CropBlock.AGE, 7);

    @BeforeAll
    static void start() throws Exception { ModLoader.startClient(); }

    @BeforeEach
    void farm() {
        mc.level = new ClientLevel();
        mc.player = new LocalPlayer(mc.level, new Inventory());
        put(A, RIPE);
    }

    @AfterEach
    void emptyTheQueue() { tick(101); }

    InteractionResult use(BlockPos pos, InteractionHand hand) {
        return mc.gameMode.useItemOn(mc.player, hand, new BlockHitResult(null, Direction.UP, pos, false));
    }

    InteractionResult use(BlockPos pos) { return use(pos, InteractionHand.MAIN_HAND); }
    void tick(int times) { while (times-- > 0) mc.tick(); }
    void give(int slot, Item item) { mc.player.getInventory().setItem(slot, new ItemStack(item, 1)); }
    void put(BlockPos pos, BlockState state) { mc.level.setBlockAndUpdate(pos, state); }
    Block at(BlockPos pos) { return mc.level.getBlockState(pos).getBlock(); }

    @Test
    void entryLasts100TicksFromLastHarvestCountedWithAPlayer() {
        use(A);
        tick(50);
        put(A, RIPE);
        use(A);
        // It is now 99 ticks past the second harvest but 149 past the first, so the count must
        // restart at each harvest.
        tick(99);
        LocalPlayer player = mc.player;
        // These 150 ticks without a player must not count; the tick after them, the 100th counted
        // one, still replants.
        mc.player = null;
        tick(150);
        mc.player = player;
        give(0, WHEAT_SEEDS);
        tick(1);
        assertEquals(WHEAT, at(A));
    }

    @Test
    void harvestsRipeCropsInTheMainHand() {
        // Off-hand clicks and clicks on the air below A pass through even with ripe wheat present.
        assertEquals(PASS, use(A, InteractionHand.OFF_HAND));
        assertEquals(PASS, use(A.below()));
        ripeAt(WHEAT, CropBlock.AGE, 7);
        ripeAt(Blocks.NETHER_WART, NetherWartBlock.AGE, 3);
        ripeAt(COCOA, CocoaBlock.AGE, 2);
        put(A, RIPE);
        give(0, WHEAT_SEEDS);
        // The held seeds must not also plant wheat on top of A.
        use(A);
        assertEquals(Blocks.AIR, at(A.relative(Direction.UP)));
    }

    /**
     * One age below the top must pass; at the top age the crop is harvested to air.
     */
    void ripeAt(Block crop, Property<Integer> age, int top) {
        put(A, crop.defaultBlockState().setValue(age, top - 1));
        assertEquals(PASS, use(A));
        put(A, crop.defaultBlockState().setValue(age, top));
        assertEquals(SUCCESS, use(A));
        assertEquals(Blocks.AIR, at(A));
    }

    @Test
    void replantsFromTheHotbar() {
        put(B, COCOA.defaultBlockState().setValue(CocoaBlock.AGE, 2).setValue(CocoaBlock.FACING, Direction.EAST));
        give(0, CARROT);
        give(4, WHEAT_SEEDS);
        give(8, COCOA_BEANS);
        use(A);
        use(B);
        // A refilled A blocks its own replant: the next tick restores only B, and wheat returns
        // once A is air again.
        put(A, RIPE);
        tick(1);
        assertEquals(Direction.EAST, mc.level.getBlockState(B).getValue(CocoaBlock.FACING));
        // Seeds came from slots 4 and 8, yet the main hand still holds the carrot from slot 0.
        assertTrue(mc.player.getItemInHand(InteractionHand.MAIN_HAND).is(CARROT));
        put(A, Blocks.AIR.defaultBlockState());
        tick(1);
        assertEquals(WHEAT, at(A));
    }

    @Test
    void hintsEvery40TicksTillTheEntryDropsAtTPlus101() {
        // Slot 9 lies outside hotbar slots 0 to 8; seeds held only there yield a hint naming them.
        give(9, WHEAT_SEEDS);
        use(A);
        tick(1);
        assertTrue(mc.gui.overlayMessage.getString().contains("Wheat Seeds"));
        mc.gui.overlayMessage = null;
        tick(39);
        assertNull(mc.gui.overlayMessage);
        tick(1);
        assertNotNull(mc.gui.overlayMessage);
        // After 1+39+1+59 = 100 ticks, seeds reach slot 0 and are first seen at tick 101, when the
        // entry has dropped, so A stays air.
        tick(59);
        give(0, WHEAT_SEEDS);
        tick(1);
        assertEquals(Blocks.AIR, at(A));
    }

    @Test
    void leavesBoneMeal() {
        // With bone meal held, ripe wheat reports SUCCESS yet stays standing; nether wart at age 0
        // passes.
        give(0, BONE_MEAL);
        assertEquals(SUCCESS, use(A));
        assertEquals(WHEAT, at(A));
        put(A, Blocks.NETHER_WART.defaultBlockState());
        assertEquals(PASS, use(A));
    }
}
