package net.minecraft.world.item;

// Stand-in: the game's bone meal.
public class BoneMealItem extends Item {
    public BoneMealItem() { super("Bone Meal", null); }
}
