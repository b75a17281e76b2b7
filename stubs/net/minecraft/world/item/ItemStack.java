package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

// Stand-in: the game's item stack.
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return count > 0 ? item : Items.AIR; }
    public boolean is(Item other) { return getItem() == other; }
    /**
     * The name here is always the plain item name, unlike the game, which shows a custom name if
     * one is set.
     */
    public Component getHoverName() { return Component.literal(getItem().name); }
    public void shrink(int amount) { count -= amount; }
    public String toString() { return count + " " + getItem().name; }
}
