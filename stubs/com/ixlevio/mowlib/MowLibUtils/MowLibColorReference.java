// Replacement of the colour library's colour helpers.
package com.ixlevio.mowlib.MowLibUtils;

import static com.ixlevio.mowlib.api.IColorableBlock.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class MowLibColorReference {
    public static BlockState addColorToBlockState(BlockState state, int color) {
        return state.m_61124_(COLOR_RED, color >> 16 & 255).m_61124_(COLOR_GREEN, color >> 8 & 255).m_61124_(COLOR_BLUE, color & 255);
    }

    public static int getColorFromStateInt(BlockState state) {
        return state.m_61143_(COLOR_RED) << 16 | state.m_61143_(COLOR_GREEN) << 8 | state.m_61143_(COLOR_BLUE);
    }

    public static ItemStack addColorToItemStack(ItemStack stack, int color) {
        stack.m_41784_().m_128405_("color", color);
        return stack;
    }

    public static int getColorFromItemStackInt(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_("color") ? tag.m_128451_("color") : 16777215;
    }

    public static int getColorFromDyeInt(ItemStack stack) { return ((DyeItem) stack.m_41720_()).m_41089_().m_41071_(); }

    public static String getColorName(int color) {
        DyeColor nearest = null;
        int best = Integer.MAX_VALUE;
        for (DyeColor dye : DyeColor.values()) {
            int c = dye.m_41071_(), r = (c >> 16) - (color >> 16 & 255), g = (c >> 8 & 255) - (color >> 8 & 255), b = (c & 255) - (color & 255);
            int distance = r * r + g * g + b * b;
            if (distance < best) { best = distance; nearest = dye; }
        }
        return nearest.m_41065_();
    }
}
