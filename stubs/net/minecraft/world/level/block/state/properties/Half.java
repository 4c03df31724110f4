// Stand-in for Minecraft's halves.
package net.minecraft.world.level.block.state.properties;

public enum Half { TOP, BOTTOM }
