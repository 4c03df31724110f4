/*
 * Loads the mod once, then drives the slab and stairs through item placement, right-click use,
 * loot and tooltips, checking the colour each step stores. Helpers build red stacks of four,
 * applicators carrying a colour tag, and placements at POS with a chosen face and hit height. Each
 * test makes its own Level and Player, so only the loaded blocks are shared between tests. Colours
 * are compared as 0xRRGGBB ints read back from the three channel properties of a state or from the
 * stack's tag.
 */
package com.ixlevio.crystalblocks;

import static com.ixlevio.mowlib.MowLibUtils.MowLibColorReference.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.SlabBlock.*;
import static net.minecraft.world.level.block.state.properties.SlabType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ixlevio.crystalblocks.Blocks.BaseColoredSlabBlock;
import com.ixlevio.crystalblocks.Blocks.BaseColoredStairBlock;
import com.ixlevio.mowlib.Items.ColorApplicator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CrystalBlocksTest
{
    static final BlockPos POS = new BlockPos(0, 64, 0);
    static final int RED = 0xFF0000, BLUE = 0x0000FF;
    /**
     * Shared by every test and set once in load, because the registers can be loaded only once.
     */
    static Block slab, stairs;

    @BeforeAll
    static void load() {
        new CrystalBlocks();
        // This has to come after the constructor, which attached the registers to this bus, and
        // before the registry objects below are read.
        FMLJavaModLoadingContext.get().getModEventBus().post();
        slab = CrystalBlocks.COLORED_STONE_SLAB.get();
        stairs = CrystalBlocks.COLORED_STONE_STAIRS.get();
    }

    /**
     * A stack of four lets a placement that uses one item show up as a count of 3, as
     * placesSlabOnSlab checks.
     */
    static ItemStack colored(ItemLike item, int color) { return addColorToItemStack(new ItemStack(item, 4), color); }

    /**
     * The applicator gets its colour the same way a block item does, in the same tag key.
     */
    static ItemStack applicator(int color) { return colored(new ColorApplicator(new Item.Properties()), color); }

    /**
     * Places a red stack of block as if player clicked face of POS at height y, and returns the
     * stack so callers can count what was used. The fractional part of y picks the slab half in
     * the checks below: on a north face, 64.4 is expected to give a bottom slab and 64.6 a top
     * one.
     */
    static ItemStack place(Level level, Player player, Block block, Direction face, double y) {
        ItemStack stack = colored(block, RED);
        // Only the main hand is set, so whatever the caller put in the off hand stays there; the
        // applicator cases rely on this.
        player.m_21008_(MAIN_HAND, stack);
        ((BlockItem) block.m_5456_()).m_40576_(new BlockPlaceContext(level, player, MAIN_HAND, stack, new BlockHitResult(new Vec3(0, y, 0), face, POS, false)));
        return stack;
    }

    /**
     * A fresh level each time means no earlier slab at POS can turn this placement into a merge.
     */
    static BlockState placed(Block block, Player player, Direction face, double y) {
        Level level = new Level(false);
        place(level, player, block, face, y);
        return level.m_8055_(POS);
    }

    static InteractionResult use(Level level, Player player) {
        BlockState state = level.m_8055_(POS);
        // The hit is null, so a use that read it would throw here.
        return state.m_60734_().m_6227_(state, level, POS, player, MAIN_HAND, null);
    }

    /**
     * A dropped or picked item must be exactly one of the block's own item, tagged red.
     */
    static void assertRedItem(Block block, ItemStack stack) {
        assertEquals(block.m_5456_(), stack.m_41720_());
        assertEquals(1, stack.m_41613_());
        assertEquals(RED, getColorFromItemStackInt(stack));
    }

    @Test
    void registersWhiteBlocksWithItems() {
        for (String name : List.of("colored_stone", "colored_stone_slab", "colored_stone_stairs")) {
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("crystalblocks", name));
            assertEquals(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("crystalblocks", name))).m_40614_());
            // Every default state is expected to read 0xFFFFFF, meaning all three channels at 255.
            assertEquals(0xFFFFFF, getColorFromStateInt(block.m_49966_()));
        }
    }

    @Test
    void placesSlabInColourHalfAndWater() {
        Player player = new Player(false);
        // An up-face click is expected to give a red bottom slab that is not waterlogged; the
        // three values are checked in one list.
        BlockState state = placed(slab, player, UP, 64.9);
        assertEquals(List.of(RED, BOTTOM, false), List.of(getColorFromStateInt(state), state.m_61143_(f_56353_), state.m_61143_(f_56354_)));
        assertEquals(BOTTOM, placed(slab, player, NORTH, 64.4).m_61143_(f_56353_));
        assertEquals(TOP, placed(slab, player, NORTH, 64.6).m_61143_(f_56353_));
        // A click on the down face is expected to give a top slab even low in the block, at 64.1.
        assertEquals(TOP, placed(slab, player, DOWN, 64.1).m_61143_(f_56353_));
        Level water = new Level(false);
        // Water is set at POS first, so the slab placed there is expected to report itself
        // waterlogged.
        water.m_7731_(POS, Blocks.f_49990_.m_49966_(), 3);
        place(water, player, slab, UP, 64);
        assertTrue(water.m_8055_(POS).m_61143_(f_56354_));
        // With a blue applicator in the off hand, placement is expected to take its colour over
        // the red of the stack.
        player.m_21008_(OFF_HAND, applicator(BLUE));
        assertEquals(BLUE, getColorFromStateInt(placed(slab, player, UP, 64)));
    }

    @Test
    void placesSlabOnSlab() {
        Level level = new Level(false);
        Player player = new Player(false);
        place(level, player, slab, UP, 64);
        BlockState red = level.m_8055_(POS);
        ItemStack offHand = applicator(BLUE);
        player.m_21008_(OFF_HAND, offHand);
        // With an applicator in the off hand, a click on the top half of the red slab is expected
        // to use one slab (4 to 3).
        assertEquals(3, place(level, player, slab, UP, 64.5).m_41613_());
        // The applicator is expected not to be used up.
        assertEquals(4, offHand.m_41613_());
        assertEquals(red, level.m_8055_(POS));
        // Instead of merging, a blue bottom slab is expected one block above, while the red slab
        // at POS stays as it was.
        assertEquals(List.of(BLUE, BOTTOM), List.of(getColorFromStateInt(level.m_8055_(POS.m_7494_())), level.m_8055_(POS.m_7494_()).m_61143_(f_56353_)));
        // A second identical click is expected to use nothing, leaving the returned stack at 4.
        assertEquals(4, place(level, player, slab, UP, 64.5).m_41613_());
        place(level, player, slab, DOWN, 64.5);
        // A down-face click at the same height is expected to add a top slab below POS.
        assertEquals(TOP, level.m_8055_(POS.m_7495_()).m_61143_(f_56353_));
        player.m_21008_(OFF_HAND, ItemStack.f_41583_);
        place(level, player, slab, UP, 64.5);
        // With the off hand emptied, the same up-face click is expected to merge the slabs at POS
        // into a double slab.
        assertEquals(DOUBLE, level.m_8055_(POS).m_61143_(f_56353_));
    }

    @Test
    void placesStairInColour() {
        Player player = new Player(false);
        assertEquals(RED, getColorFromStateInt(placed(stairs, player, UP, 64)));
        player.m_21008_(OFF_HAND, applicator(BLUE));
        // An off-hand applicator is expected to override the red of the stack for stairs too.
        assertEquals(BLUE, getColorFromStateInt(placed(stairs, player, UP, 64)));
    }

    @Test
    void recoloursWithApplicatorOrOffHandDye() {
        // Four runs: slab and stairs, each on a client-side and a server-side level.
        for (Block block : List.of(slab, stairs)) for (boolean client : List.of(true, false)) {
            Level level = new Level(client);
            Player player = new Player(false);
            place(level, player, block, UP, 64);
            player.m_21008_(MAIN_HAND, applicator(BLUE));
            // The first use recolours red to blue; the second finds the colour already blue and is
            // expected to fail.
            assertEquals(List.of(SUCCESS, FAIL), List.of(use(level, player), use(level, player)));
            assertEquals(BLUE, getColorFromStateInt(level.m_8055_(POS)));
            // Only the client-side run expects the same-colour message; Player.messages collects
            // every message sent to the player, and getString gives each message's key.
            assertEquals(client ? List.of("mowlib.recolor.message_sameColor") : List.of(), player.messages.stream().map(Component::getString).toList());
            player.m_21008_(MAIN_HAND, ItemStack.f_41583_);
            // A red dye in the off hand with an empty main hand is expected to recolour the block
            // as the applicator did.
            player.m_21008_(OFF_HAND, new ItemStack(new DyeItem(DyeColor.RED, new Item.Properties())));
            assertEquals(List.of(SUCCESS, FAIL), List.of(use(level, player), use(level, player)));
            assertEquals(RED, getColorFromStateInt(level.m_8055_(POS)));
            player.m_21008_(OFF_HAND, ItemStack.f_41583_);
            // With both hands empty the click is expected to pass.
            assertEquals(PASS, use(level, player));
        }
    }

    @Test
    void dropsItemsInColour() {
        for (Block block : List.of(slab, stairs)) {
            BlockState state = addColorToBlockState(block.m_49966_(), RED);
            // Drops must come from the block itself, because Block.m_7381_ returns an empty list;
            // a red state is expected to give one red item.
            List<ItemStack> drops = block.m_7381_(state, new LootContext.Builder());
            assertEquals(1, drops.size());
            assertRedItem(block, drops.get(0));
            // A double slab is expected to drop two; the builder here is null, so the count must
            // not depend on it.
            if (block == slab) assertEquals(2, block.m_7381_(state.m_61124_(f_56353_, DOUBLE), null).get(0).m_41613_());
            // This is called with a null level and explosion and must still return true.
            assertTrue(block.canDropFromExplosion(state, null, POS, null));
        }
    }

    @Test
    void picksItemInColour() {
        Level level = new Level(false);
        // The level is the only context given; the other arguments are null.
        assertRedItem(slab, ((BaseColoredSlabBlock) slab).getCloneItemStack(addColorToBlockState(slab.m_49966_(), RED), null, level, POS, null));
        assertRedItem(stairs, ((BaseColoredStairBlock) stairs).getCloneItemStack(addColorToBlockState(stairs.m_49966_(), RED), null, level, POS, null));
    }

    @Test
    void tooltipNamesNearestColour() {
        for (Block block : List.of(CrystalBlocks.COLORED_STONE.get(), slab, stairs)) {
            List<Component> tooltip = new ArrayList<>();
            // 0xEE1111 is nearest the red dye: each channel differs from 0xFF0000 by 17, a squared
            // distance of 867 in getColorName. The expected text is the keys joined by
            // Component.getString.
            block.m_5871_(colored(block, 0xEE1111), null, tooltip, null);
            assertEquals("crystalblocks.colortextmowlib.red", tooltip.get(0).getString());
        }
    }
}
