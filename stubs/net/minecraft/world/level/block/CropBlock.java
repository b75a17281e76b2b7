package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

// Stand-in: the game's field crop.
public class CropBlock extends Block implements BonemealableBlock {
    /**
     * Beetroots share this AGE here, unlike the game's own.
     */
    public static final Property<Integer> AGE = new Property<>(0);

    private final int maxAge;

    public CropBlock(String name, int maxAge) { super(name); this.maxAge = maxAge; }
    public boolean isMaxAge(BlockState state) { return state.getValue(AGE) >= maxAge; }
}
