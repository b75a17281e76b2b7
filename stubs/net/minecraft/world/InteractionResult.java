package net.minecraft.world;

// Stand-in: the game's answers to a use.
public enum InteractionResult { SUCCESS, PASS, FAIL }
