// Stand-in for Minecraft (not the game): a status effect; the ticking is done by LivingEntity.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	protected Effect(EffectType type, int liquidColor) {
	}

	public String func_76393_a() {
		return "effect." + getRegistryName().namespace() + "." + getRegistryName().path();
	}

	public boolean func_188408_i() {
		return false;
	}

	public boolean func_76403_b() {
		return false;
	}

	/** Each tick in which func_76397_a answers true. */
	public void func_76394_a(LivingEntity entity, int amplifier) {
	}

	/** When the effect ends, by running out or by being removed. */
	public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
	}

	public boolean func_76397_a(int duration, int amplifier) {
		return false;
	}
}
