package net.minecraft.world;

// Stand-in: the game's hands.
public enum InteractionHand { MAIN_HAND, OFF_HAND }
