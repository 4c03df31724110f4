// Replacement of the colour library's message helpers.
package com.ixlevio.mowlib.MowLibUtils;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public class MowLibMessageUtils {
    public static Component getMowLibComponentLocalized(String key, ChatFormatting style) { return Component.m_237115_("mowlib" + key).m_130940_(style); }
}
