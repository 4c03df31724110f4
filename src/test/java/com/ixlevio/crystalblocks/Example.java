/*
 * Runs the calls the tests make but prints results instead of asserting them: a placement through
 * the slab's BlockItem, a right-click with a red dye in the off hand, then the loot and tooltip of
 * the dyed state. Each step reads the level again because placing and using store a new state at
 * pos. A state read earlier does not change.
 */
package com.ixlevio.crystalblocks;

import com.ixlevio.mowlib.MowLibUtils.MowLibColorReference;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Loads the mod as Forge does, then places a coloured slab, dyes it red and breaks it.
 */
public class Example
{
    public static void main(String[] args) {
        new CrystalBlocks();
        FMLJavaModLoadingContext.get().getModEventBus().post();

        Level level = new Level(false);
        Player player = new Player(false);
        BlockPos pos = new BlockPos(0, 64, 0);
        // BlockPlaceContext.m_8083_ returns this hit's position, so the slab goes at pos itself.
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, pos, false);
        BlockItem slab = (BlockItem) CrystalBlocks.COLORED_STONE_SLAB.get().m_5456_();
        // If placement keeps the stack's colour, the first line prints 3366CC.
        ItemStack stack = MowLibColorReference.addColorToItemStack(new ItemStack(slab, 8), 0x3366CC);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        slab.m_40576_(new BlockPlaceContext(level, player, InteractionHand.MAIN_HAND, stack, hit));
        System.out.printf("placed: %06X%n", MowLibColorReference.getColorFromStateInt(level.m_8055_(pos)));

        // The slab stack stays in the main hand, and the dye goes in the off hand, as in the
        // recolour test.
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(new DyeItem(DyeColor.RED, new Item.Properties())));
        BlockState state = level.m_8055_(pos);
        // Unlike the tests, which pass null, the placement hit is reused here.
        state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
        // The state read before the use is stale once the dye has been applied, so it is read
        // again.
        state = level.m_8055_(pos);
        System.out.printf("dyed: %06X%n", MowLibColorReference.getColorFromStateInt(state));

        // get(0) needs at least one drop; an empty list would throw IndexOutOfBoundsException.
        ItemStack drop = state.m_60734_().m_7381_(state, new LootContext.Builder()).get(0);
        List<Component> tooltip = new ArrayList<>();
        // The slab block is asked for the tooltip of the dropped stack, so the first line should
        // name the drop's colour; get(0) needs at least one line.
        slab.m_40614_().m_5871_(drop, level, tooltip, null);
        System.out.printf("dropped: %06X, tooltip: %s%n", MowLibColorReference.getColorFromItemStackInt(drop), tooltip.get(0).getString());
    }
}
