// Stand-in for a Forge registry, which is also its own tag manager; its only tag data is forge:dyes.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DyeItem;

public class IForgeRegistry<V> {
    final Map<ResourceLocation, V> values = new HashMap<>();

    /**
     * Unknown keys give null; Forge returns the registry default.
     */
    public V getValue(ResourceLocation key) { return values.get(key); }
    public IForgeRegistry<V> tags() { return this; }

    public List<V> getTag(TagKey<V> tag) {
        return tag.equals(ItemTags.create(new ResourceLocation("forge", "dyes"))) ? (List<V>) DyeItem.FORGE_DYES : List.of();
    }
}
