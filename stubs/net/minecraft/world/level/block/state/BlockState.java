// Stand-in for Minecraft's block state: a block and one value per property.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block m_60734_, Map<Property<?>, Object> values) {
    public boolean m_60713_(Block block) { return m_60734_ == block; }

    public <T> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(property.name);
        return (T) values.get(property);
    }

    public <T> BlockState m_61124_(Property<T> property, T value) {
        if (!values.containsKey(property) || !property.values.contains(value)) throw new IllegalArgumentException(property.name);
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        // Builds a new state per call; Minecraft reuses one instance per value combination.
        return new BlockState(m_60734_, changed);
    }
}
