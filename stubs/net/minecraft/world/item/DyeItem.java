// Stand-in for Minecraft's dye item; every dye is in Forge's forge:dyes item tag.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class DyeItem extends Item {
    public static final List<Item> FORGE_DYES = new ArrayList<>();
    private final DyeColor color;

    public DyeItem(DyeColor color, Properties properties) {
        super(properties);
        this.color = color;
        FORGE_DYES.add(this);
    }

    public DyeColor m_41089_() { return color; }
}
