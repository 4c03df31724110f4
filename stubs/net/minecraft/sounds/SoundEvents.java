// Stand-in for Minecraft's sound list.
package net.minecraft.sounds;

public class SoundEvents { public static final SoundEvent f_12447_ = new SoundEvent(); }
