// Stand-in for Minecraft's slab block.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.SlabType;

public class SlabBlock extends Block {
    public static final Property<SlabType> f_56353_ = new Property<>("type", List.of(SlabType.BOTTOM, SlabType.TOP, SlabType.DOUBLE));
    public static final Property<Boolean> f_56354_ = new Property<>("waterlogged", List.of(false, true));

    /**
     * No placement rules here; Minecraft's slab sets half, double and water on placement.
     */
    public SlabBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_56353_, f_56354_); }
}
