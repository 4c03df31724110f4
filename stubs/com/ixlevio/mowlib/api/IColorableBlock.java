// Replacement of the colour library's colourable block: three colour channels.
package com.ixlevio.mowlib.api;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public interface IColorableBlock {
    IntegerProperty COLOR_RED = IntegerProperty.m_61631_("color_red", 0, 255);
    IntegerProperty COLOR_GREEN = IntegerProperty.m_61631_("color_green", 0, 255);
    IntegerProperty COLOR_BLUE = IntegerProperty.m_61631_("color_blue", 0, 255);
}
