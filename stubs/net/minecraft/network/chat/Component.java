// Stand-in for Minecraft's chat component: a translation key and what is appended; no style is kept.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

public class Component {
    private final String key;
    private final List<Component> siblings = new ArrayList<>();

    private Component(String key) { this.key = key; }
    public static Component m_237115_(String key) { return new Component(key); }
    /**
     * Style is dropped here; Minecraft applies it.
     */
    public Component m_130940_(ChatFormatting style) { return this; }
    public Component m_7220_(Component sibling) { siblings.add(sibling); return this; }
    public String getString() {
        String text = key;
        for (Component sibling : siblings) text += sibling.getString();
        return text;
    }
}
