/*
 * The off hand always holds nothing here.
 */
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

// Stand-in: the game's player.
public record LocalPlayer(ClientLevel level, Inventory getInventory) {
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? getInventory.getSelected() : ItemStack.EMPTY;
    }
}
