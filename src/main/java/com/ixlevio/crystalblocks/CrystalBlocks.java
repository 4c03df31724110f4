/*
 * Two deferred registers for the crystalblocks namespace collect a stone block, a slab and stairs,
 * and the block helper adds an item supplier for each under the same name. Setting the fields
 * stores only suppliers. The constructor must attach both registers to the mod event bus before
 * the loader fires registration, or nothing is created. Field order matters because the stairs
 * supplier reads the stone block.
 */
package com.ixlevio.crystalblocks;

import com.ixlevio.crystalblocks.Blocks.BaseColoredSlabBlock;
import com.ixlevio.crystalblocks.Blocks.BaseColoredStairBlock;
import com.ixlevio.crystalblocks.Blocks.ColoredStoneBlock;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the coloured stone block, its slab and its stairs, each with a block item of the same name.
 */
@Mod("crystalblocks")
public class CrystalBlocks
{
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "crystalblocks");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "crystalblocks");

    public static final RegistryObject<Block> COLORED_STONE = block("colored_stone", () -> new ColoredStoneBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    public static final RegistryObject<Block> COLORED_STONE_SLAB = block("colored_stone_slab", () -> new BaseColoredSlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    /**
     * COLORED_STONE.get() works here only because the stone entry was added to the same register
     * earlier, so the stone is created before the stairs.
     */
    public static final RegistryObject<Block> COLORED_STONE_STAIRS = block("colored_stone_stairs", () -> new BaseColoredStairBlock(COLORED_STONE.get().m_49966_(), BlockBehaviour.Properties.m_60939_(Material.f_76278_)));

    public CrystalBlocks() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
    }

    private static RegistryObject<Block> block(String name, Supplier<Block> block) {
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        // The block is looked up inside the item supplier, which runs after block registration;
        // calling get() outside it would fail because no block exists yet.
        ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }
}
