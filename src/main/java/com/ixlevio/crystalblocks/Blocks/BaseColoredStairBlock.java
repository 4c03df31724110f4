/*
 * Stair block that keeps a colour in three channel properties beside the usual stair properties
 * and handles colour much as the coloured slab does: on placement, pick, use with a
 * ColorApplicator or dye, drops and tooltip. Placement keeps the colour of a stair of this block
 * already at the clicked spot, or else defers to the inherited stair placement. m_6402_ then
 * paints the placed block from an off-hand ColorApplicator or from the placing stack. Drops are a
 * single item carrying the state colour.
 */
package com.ixlevio.crystalblocks.Blocks;

import com.ixlevio.mowlib.Items.ColorApplicator;
import com.ixlevio.mowlib.MowLibUtils.MowLibColorReference;
import com.ixlevio.mowlib.MowLibUtils.MowLibMessageUtils;
import com.ixlevio.mowlib.api.IColorableBlock;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class BaseColoredStairBlock  extends StairBlock implements IColorableBlock
{
    public BaseColoredStairBlock(BlockState pModel, BlockBehaviour.Properties pProperties) {
        super(pModel, pProperties);

        // The super constructor has already registered the properties from m_7926_, so setting
        // colour 16777215 (0xFFFFFF) on the default state works.
        this.m_49959_(MowLibColorReference.addColorToBlockState(this.m_49966_(), 16777215));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> p_49915_) {
        // The four inherited stair properties plus the three colour channels; leaving any out
        // would make m_61124_ throw when that property is set.
        p_49915_.m_61104_(f_56844_, f_56841_, f_56842_, f_56843_,COLOR_RED,COLOR_GREEN,COLOR_BLUE);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState blockstate1 = pContext.m_43725_().m_8055_(pContext.m_8083_());

        // When the clicked position already holds this block, the result is a default-state stair
        // with only that block's colour copied; its other stair properties stay at their defaults
        // and are not worked out from the context.
        if (blockstate1.m_60713_(this)) {
            int getColor = MowLibColorReference.getColorFromStateInt(blockstate1);
            return MowLibColorReference.addColorToBlockState(this.m_49966_(),getColor);
        } else {
            // Otherwise the inherited placement decides the shape and facing, and the colour stays
            // the default until m_6402_ repaints it.
            return super.m_5573_(pContext);
        }
    }

    public ItemStack getCloneItemStack(BlockState state, @Nullable HitResult target, BlockGetter world, BlockPos pos, Player player) {
        // Copies the state colour onto the usual clone stack, so a picked stair keeps its colour.
        ItemStack picked = state.m_60734_().m_7397_(world, pos, state);

        int getColor = MowLibColorReference.getColorFromStateInt(state);
        return MowLibColorReference.addColorToItemStack(picked,getColor);
    }

    @Override
    public void m_6402_(Level worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity entity, ItemStack stack) {
        // Non-player placers leave the colour from m_5573_ untouched; for players the off-hand
        // ColorApplicator wins over the placed stack, and the new state is written with flag 3
        // before super runs.
        if(entity instanceof Player)
        {
            if(((Player)entity).m_21206_().m_41720_() instanceof ColorApplicator)
            {
                int getColor = MowLibColorReference.getColorFromItemStackInt(((Player)entity).m_21206_());
                BlockState newState = MowLibColorReference.addColorToBlockState(state,getColor);
                worldIn.m_7731_(pos, newState, 3);
            }
            else
            {
                int getColor = MowLibColorReference.getColorFromItemStackInt(stack);
                BlockState newState = MowLibColorReference.addColorToBlockState(state,getColor);
                worldIn.m_7731_(pos, newState, 3);
            }
        }
        super.m_6402_(worldIn, pos, state, entity, stack);
    }

    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit)
    {
        //Forge Dye Tag Lookup
        List<Item> DYES = ForgeRegistries.ITEMS.tags().getTag(ItemTags.create(new ResourceLocation("forge","dyes"))).stream().toList();

        ItemStack itemInOffHand = player.m_21206_();
        // An applicator in the used hand is tested first; a dye only counts when it is in the off
        // hand, whichever hand was used.
        if (player.m_21120_(handIn).m_41720_() instanceof ColorApplicator) {
            int getColor = MowLibColorReference.getColorFromItemStackInt(player.m_21120_(handIn));
            int currentColor = MowLibColorReference.getColorFromStateInt(state);
            // Equal colours leave the state alone and lead to the red same-colour message and
            // FAIL.
            if(currentColor!=getColor) {
                BlockState newState = MowLibColorReference.addColorToBlockState(state,getColor);
                world.m_7731_(pos, newState, 3);
                return InteractionResult.SUCCESS;
            }

            Component sameColor = MowLibMessageUtils.getMowLibComponentLocalized(".recolor.message_sameColor",ChatFormatting.RED);
            // The message is sent only when world.f_46443_ is true.
            if (world.f_46443_) {
                player.m_5661_(sameColor,false);
            }
            return InteractionResult.FAIL;

        } else if(DYES.contains(itemInOffHand.m_41720_())) {
            int getColor = MowLibColorReference.getColorFromDyeInt(itemInOffHand);
            int currentColor = MowLibColorReference.getColorFromStateInt(state);
            if(currentColor!=getColor) {
                BlockState newState = MowLibColorReference.addColorToBlockState(state,getColor);
                world.m_7731_(pos, newState, 3);
                return InteractionResult.SUCCESS;
            }

            Component sameColor = MowLibMessageUtils.getMowLibComponentLocalized(".recolor.message_sameColor",ChatFormatting.RED);
            if (world.f_46443_) {
                player.m_5661_(sameColor,false);
            }
            return InteractionResult.FAIL;
        } else {
            // Without an applicator or a dye, the inherited stair handling runs.
            return super.m_6227_(state, world, pos, player, handIn, hit);
        }
    }

    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        // Only states of this class get the custom drop; any other block falls back to the
        // inherited drops.
        if (state.m_60734_() instanceof BaseColoredStairBlock) {
            List<ItemStack> stacks = new ArrayList<ItemStack>();
            ItemStack itemstack = new ItemStack(this);
            int getColor = MowLibColorReference.getColorFromStateInt(state);
            ItemStack newStack = MowLibColorReference.addColorToItemStack(itemstack,getColor);
            // Stairs have no double form, so unlike the slab the count is always one.
            newStack.m_41764_(1);
            stacks.add(newStack);
            return stacks;
        } else {
            return super.m_7381_(state, builder);
        }
    }

    //Always drop when destroyed by an explosion
    @Override
    public boolean canDropFromExplosion(BlockState p_60428_, BlockGetter p_60429_, BlockPos p_60430_, Explosion p_60431_) {
        return true;
    }

    @Override
    public void m_5871_(ItemStack pStack, @org.jetbrains.annotations.Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);

        // The colour is read from the item stack, and its "mowlib." name key is appended in white
        // after the gold label.
        pTooltip.add(Component.m_237115_("crystalblocks.colortext").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237115_("mowlib."+MowLibColorReference.getColorName(MowLibColorReference.getColorFromItemStackInt(pStack))).m_130940_(ChatFormatting.WHITE)));

    }
}
