/*
 * Full block built on BaseColoredBlock; its default state takes colour 16777215 (0xFFFFFF), and
 * its item tooltip adds a gold label followed by the white name of the colour stored on the stack.
 */
package com.ixlevio.crystalblocks.Blocks;

import com.ixlevio.mowlib.Blocks.BaseBlocks.BaseColoredBlock;
import com.ixlevio.mowlib.MowLibUtils.MowLibColorReference;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.Nullable;

public class ColoredStoneBlock extends BaseColoredBlock {
    public ColoredStoneBlock(BlockBehaviour.Properties propertiesIn) {
        super(propertiesIn);
        this.m_49959_(MowLibColorReference.addColorToBlockState(this.m_49966_(), 16777215));
    }

    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
        // The name key is built as "mowlib." plus the name of the stack's colour int, so each
        // colour needs a matching translation entry for readable text.
        pTooltip.add(Component.m_237115_("crystalblocks.colortext").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237115_("mowlib."+MowLibColorReference.getColorName(MowLibColorReference.getColorFromItemStackInt(pStack))).m_130940_(ChatFormatting.WHITE)));

    }
}
