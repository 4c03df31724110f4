// Replacement of the colour library's coloured block.
package com.ixlevio.mowlib.Blocks.BaseBlocks;

import com.ixlevio.mowlib.api.IColorableBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class BaseColoredBlock extends Block implements IColorableBlock {
    public BaseColoredBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(COLOR_RED, COLOR_GREEN, COLOR_BLUE); }
}
