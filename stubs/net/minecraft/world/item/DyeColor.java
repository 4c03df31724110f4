// Stand-in for Minecraft's sixteen dye colours.
package net.minecraft.world.item;

import java.util.Locale;

public enum DyeColor {
    WHITE(16777215), ORANGE(16738335), MAGENTA(16711935), LIGHT_BLUE(10141901), YELLOW(16776960), LIME(12582656),
    PINK(16738740), GRAY(8421504), LIGHT_GRAY(13882323), CYAN(65535), PURPLE(10494192), BLUE(255),
    BROWN(9127187), GREEN(65280), RED(16711680), BLACK(0);

    private final int textColor;

    DyeColor(int textColor) { this.textColor = textColor; }
    public String m_41065_() { return name().toLowerCase(Locale.ROOT); }
    public int m_41071_() { return textColor; }
}
