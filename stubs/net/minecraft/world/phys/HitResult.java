// Stand-in for Minecraft's hit result.
package net.minecraft.world.phys;

public class HitResult {
    private final Vec3 location;

    protected HitResult(Vec3 location) { this.location = location; }
    public Vec3 m_82450_() { return location; }
}
