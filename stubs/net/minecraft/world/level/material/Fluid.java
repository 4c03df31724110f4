// Stand-in for Minecraft's fluid.
package net.minecraft.world.level.material;

public class Fluid {}
