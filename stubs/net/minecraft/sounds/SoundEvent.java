// Stand-in for Minecraft's sound event.
package net.minecraft.sounds;

public class SoundEvent {}
