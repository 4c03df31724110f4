// Stand-in for Minecraft's player: game mode and the messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private final boolean creative;

    public Player(boolean creative) { this.creative = creative; }
    public boolean m_7500_() { return creative; }
    /**
     * Only records it; Minecraft shows it.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
}
