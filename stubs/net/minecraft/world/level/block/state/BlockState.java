/*
 * Missing properties read as a fallback and set freely; the game throws for both.
 */
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.Block;

// Stand-in: the game's block state.
public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    public <T> T getValue(Property<T> property) { return (T) values.getOrDefault(property, property.fallback()); }

    public <T> BlockState setValue(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }
}
