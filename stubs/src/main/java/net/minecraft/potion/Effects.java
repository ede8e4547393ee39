// Stand-in for Minecraft (not the game): the vanilla effect the mod reads.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76420_g = new Effect(EffectType.BENEFICIAL, 0).setRegistryName("minecraft:strength");
}
