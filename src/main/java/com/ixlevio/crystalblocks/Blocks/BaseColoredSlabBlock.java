/*
 * Slab block whose states carry a colour in three channel properties; the colour is set from what
 * the player holds and kept through placement, picking, drops and tooltips. Placement takes the
 * colour from an off-hand ColorApplicator or else from the placing stack, and m_6402_ writes it
 * again once the block is in the world. Using the block with a ColorApplicator in the used hand,
 * or a forge:dyes item in the off hand, repaints it. Drops and the pick stack copy the state
 * colour onto the item, and the tooltip names the colour stored on the stack.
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
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The colour lives only in the block state, so two slab halves of different colours cannot share
 * one position, which is why m_5573_ has a separate different-colour path.
 */
public class BaseColoredSlabBlock extends SlabBlock implements IColorableBlock
{

    public BaseColoredSlabBlock(BlockBehaviour.Properties props) {
        super(props);
        // By now the super constructor has built the state definition through m_7926_, so the
        // colour properties exist; the default state gets colour 16777215 (0xFFFFFF), the same
        // fallback that m_5573_ starts from.
        this.m_49959_(MowLibColorReference.addColorToBlockState(this.m_49966_(), 16777215));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The slab's own two properties plus the three colour channels; a property left out here
        // could not be set later, because m_61124_ throws for a property the state lacks.
        builder.m_61104_(f_56354_, f_56353_,COLOR_RED,COLOR_GREEN,COLOR_BLUE);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos blockpos = context.m_8083_();
        BlockState blockstate = context.m_43725_().m_8055_(blockpos);
        int color = 16777215;
        // An off-hand ColorApplicator takes precedence over the stack being placed, the same rule
        // m_6402_ follows; otherwise the colour is read from the stack in the hand that did the
        // placing.
        if(context.m_43723_().m_21120_(InteractionHand.OFF_HAND).m_41720_() instanceof ColorApplicator)
        {
            color = MowLibColorReference.getColorFromItemStackInt(context.m_43723_().m_21120_(InteractionHand.OFF_HAND));
        }
        else
        {
              color = MowLibColorReference.getColorFromItemStackInt(context.m_43723_().m_21120_(context.m_43724_()));

        }

        //same block and same color: merge into a double slab
        if (blockstate.m_60713_(this) && MowLibColorReference.getColorFromStateInt(blockstate) == color)
        {
            // Colours are compared as one int, so only a half of exactly the same colour merges;
            // the existing state keeps its colour, becomes DOUBLE, and has f_56354_ forced false
            // whatever fluid was there.
            return MowLibColorReference.addColorToBlockState(blockstate,color).m_61124_(f_56353_, SlabType.DOUBLE).m_61124_(f_56354_, false);
        }
        //same block but a different color: place the new slab in the neighbouring block and keep the existing one
        else if(blockstate.m_60713_(this) && MowLibColorReference.getColorFromStateInt(blockstate) != color)
        {
            // The fluid is read at the clicked position, not at the target, so the spare slab's
            // f_56354_ reflects the spot the player clicked.
            FluidState fluidstate = context.m_43725_().m_6425_(blockpos);
            Direction direction = context.m_43719_();
            // Flag 3 updates neighbours and sends the change to clients; only an empty spot takes it.
            BlockPos target = direction != Direction.DOWN ? blockpos.m_7494_() : blockpos.m_7495_();
            // Unless the clicked face is DOWN the spare slab goes one block up, otherwise one
            // block down; a non-empty target makes the method return null, so nothing is placed.
            if(!context.m_43725_().m_8055_(target).m_60713_(Blocks.f_50016_)) return null;
            // A slab put above becomes a BOTTOM half and one put below becomes a TOP half; for
            // example, clicking the UP face writes a BOTTOM slab of the held colour one block
            // higher.
            context.m_43725_().m_7731_(target, MowLibColorReference.addColorToBlockState(this.m_49966_(),color).m_61124_(f_56353_, direction != Direction.DOWN ? SlabType.BOTTOM : SlabType.TOP).m_61124_(f_56354_, fluidstate.m_76152_() == Fluids.f_76193_), 3);
            // Outside creative mode one item is taken from the hand that did the placing.
            if(!context.m_43723_().m_7500_()){context.m_43723_().m_21120_(context.m_43724_()).m_41774_(1);}
            // The sound plays at the clicked position rather than at target.
            context.m_43725_().m_5594_(context.m_43723_(), blockpos, SoundEvents.f_12447_,SoundSource.BLOCKS, 1.0F, 1.0F);
            // Rebuilds the default state with both slab properties and all three colour channels
            // copied from the block already there, so the clicked position is left as it was.
            return m_49966_().m_61124_(f_56353_,blockstate.m_61143_(f_56353_)).m_61124_(f_56354_,blockstate.m_61143_(f_56354_)).m_61124_(COLOR_RED,blockstate.m_61143_(COLOR_RED)).m_61124_(COLOR_GREEN,blockstate.m_61143_(COLOR_GREEN)).m_61124_(COLOR_BLUE,blockstate.m_61143_(COLOR_BLUE));
        }
        else
        {
            FluidState fluidstate = context.m_43725_().m_6425_(blockpos);
            // A new single slab starts as a BOTTOM half with the chosen colour, and f_56354_ is
            // set when the fluid here is Fluids.f_76193_.
            BlockState blockstate1 = MowLibColorReference.addColorToBlockState(this.m_49966_(),color).m_61124_(f_56353_, SlabType.BOTTOM).m_61124_(f_56354_, fluidstate.m_76152_() == Fluids.f_76193_);
            Direction direction = context.m_43719_();
            // The half follows the hit point: an UP face gives BOTTOM and a DOWN face gives TOP,
            // while a side face gives TOP only when the hit lies more than 0.5 above the block
            // position, so a side hit at 0.7 yields TOP and one at 0.3 yields BOTTOM.
            return direction != Direction.DOWN && (direction == Direction.UP || !(context.m_43720_().f_82480_ - blockpos.m_123342_() > 0.5D)) ? blockstate1 : blockstate1.m_61124_(f_56353_, SlabType.TOP);
        }
    }

    /**
     * Starts from the block's usual clone stack and writes the state colour onto it, so the picked
     * item places a slab of the same colour.
     */
    public ItemStack getCloneItemStack(BlockState state, @Nullable HitResult target, BlockGetter world, BlockPos pos, Player player) {
        ItemStack picked = state.m_60734_().m_7397_(world, pos, state);
        int getColor = MowLibColorReference.getColorFromStateInt(state);
        return MowLibColorReference.addColorToItemStack(picked,getColor);
    }

    @Override
    public void m_6402_(Level worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity entity, ItemStack stack) {
        // Only players recolour the placed block; for any other entity the state chosen in m_5573_
        // stands. Both branches write with flag 3 before super runs.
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
        // The ColorApplicator is checked in the hand that was used and wins over a dye held in the
        // off hand.
        if (player.m_21120_(handIn).m_41720_() instanceof ColorApplicator) {
            int getColor = MowLibColorReference.getColorFromItemStackInt(player.m_21120_(handIn));
            int currentColor = MowLibColorReference.getColorFromStateInt(state);
            // The state changes only when the int colours differ; an equal colour falls through to
            // the message and FAIL, leaving the state unchanged.
            if(currentColor!=getColor) {
                BlockState newState = MowLibColorReference.addColorToBlockState(state,getColor);
                world.m_7731_(pos, newState, 3);
                return InteractionResult.SUCCESS;
            }

            Component sameColor = MowLibMessageUtils.getMowLibComponentLocalized(".recolor.message_sameColor",ChatFormatting.RED);
            // The same-colour message is sent only when world.f_46443_ is true.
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
            // When neither an applicator nor a dye applies, the inherited slab handling runs.
            return super.m_6227_(state, world, pos, player, handIn, hit);
        }
    }

    /**
     * One item carrying the state colour is dropped, whatever the builder holds; two for a double
     * slab.
     */
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        // For a state of this class the builder's loot is ignored; any other block falls back to
        // the inherited drops.
        if (state.m_60734_() instanceof BaseColoredSlabBlock) {
            List<ItemStack> stacks = new ArrayList<ItemStack>();
            ItemStack itemstack = new ItemStack(this);
            int getColor = MowLibColorReference.getColorFromStateInt(state);
            ItemStack newStack = MowLibColorReference.addColorToItemStack(itemstack,getColor);
            newStack.m_41764_(state.m_61143_(f_56353_) == SlabType.DOUBLE ? 2 : 1);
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

        // Appends the gold label followed by a white colour name whose key is "mowlib." plus the
        // name of the colour stored on the stack, so the text depends on the item, not on any
        // placed state.
        pTooltip.add(Component.m_237115_("crystalblocks.colortext").m_130940_(ChatFormatting.GOLD).m_7220_(Component.m_237115_("mowlib."+MowLibColorReference.getColorName(MowLibColorReference.getColorFromItemStackInt(pStack))).m_130940_(ChatFormatting.WHITE)));

    }


}
