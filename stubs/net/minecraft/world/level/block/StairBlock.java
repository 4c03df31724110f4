// Stand-in for Minecraft's stair block.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.StairsShape;

public class StairBlock extends Block {
    public static final Property<Direction> f_56841_ = new Property<>("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
    public static final Property<Half> f_56842_ = new Property<>("half", List.of(Half.BOTTOM, Half.TOP));
    public static final Property<StairsShape> f_56843_ = new Property<>("shape", List.of(StairsShape.values()));
    public static final Property<Boolean> f_56844_ = SlabBlock.f_56354_;

    /**
     * The model is ignored and there are no placement rules; Minecraft's stair defers to the model
     * and sets facing and half when placed.
     */
    public StairBlock(BlockState model, BlockBehaviour.Properties properties) { super(properties); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_56841_, f_56842_, f_56843_, f_56844_); }
}
