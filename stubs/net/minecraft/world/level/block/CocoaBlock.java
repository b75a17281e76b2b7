package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.Property;

// Stand-in: the game's cocoa pod.
public class CocoaBlock extends Block implements BonemealableBlock {
    /**
     * Age has no 0 to 2 range here, unlike the game's cocoa.
     */
    public static final Property<Integer> AGE = new Property<>(0);
    public static final Property<Direction> FACING = new Property<>(Direction.NORTH);

    public CocoaBlock(String name) { super(name); }
}
