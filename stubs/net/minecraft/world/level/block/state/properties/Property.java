// Stand-in for Minecraft's block state property: a name and its values, the first the default.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T> {
    public final String name;
    public final List<T> values;

    public Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }
}
