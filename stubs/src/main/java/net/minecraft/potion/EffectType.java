// Stand-in for Minecraft (not the game): what kind an effect is.
package net.minecraft.potion;

public enum EffectType {
	BENEFICIAL, NEUTRAL
}
