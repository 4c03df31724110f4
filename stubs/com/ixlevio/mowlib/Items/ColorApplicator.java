// Replacement of the colour library's colour applicator.
package com.ixlevio.mowlib.Items;

import net.minecraft.world.item.Item;

public class ColorApplicator extends Item {
    public ColorApplicator(Item.Properties properties) { super(properties); }
}
