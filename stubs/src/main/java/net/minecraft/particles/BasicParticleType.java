// Stand-in for Minecraft (not the game): a named particle.
package net.minecraft.particles;

public class BasicParticleType {
	public final String name;

	public BasicParticleType(String name) {
		this.name = name;
	}
}
