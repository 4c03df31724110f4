// Stand-in for Minecraft's block placing context.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public record BlockPlaceContext(Level m_43725_, Player m_43723_, InteractionHand m_43724_, ItemStack m_43722_, BlockHitResult hit) {
    /**
     * Hit position as is; Minecraft uses the face neighbour unless replaceable.
     */
    public BlockPos m_8083_() { return hit.m_82425_(); }
    public Direction m_43719_() { return hit.m_82434_(); }
    public Vec3 m_43720_() { return hit.m_82450_(); }
}
