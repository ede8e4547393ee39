// Stand-in for Minecraft (not the game): the particles the mod spawns.
package net.minecraft.particles;

/**
 * Unlike Minecraft, which registers each particle type, these types are never registered and hold
 * only a name.
 */
public class ParticleTypes {
	public static final BasicParticleType field_197631_x = new BasicParticleType("flame");
	public static final BasicParticleType field_197627_t = new BasicParticleType("explosion");
	public static final BasicParticleType field_239811_B_ = new BasicParticleType("soul_fire_flame");
	public static final BasicParticleType field_218419_B = new BasicParticleType("flash");
	public static final BasicParticleType field_197603_N = new BasicParticleType("sweep_attack");
	public static final BasicParticleType field_197595_F = new BasicParticleType("lava");
}
