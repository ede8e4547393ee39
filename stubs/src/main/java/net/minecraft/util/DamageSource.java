// Stand-in for Minecraft (not the game): what damage comes from.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public final String name;

	public DamageSource(String name) {
		this.name = name;
	}
}
