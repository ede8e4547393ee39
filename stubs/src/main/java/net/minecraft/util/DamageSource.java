// Stand-in for Minecraft (not the game): what damage comes from; the mod deals only generic damage.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76377_j = new DamageSource();
}
