/*
 * Registers a neutral effect named weakattack. It has no per-tick behaviour, and only its removal
 * hook is overridden. When the effect ends, the parent's removal runs first and then
 * WeakattackEffectExpiresProcedure receives the entity. BattlesmasherItem adds this effect for 10
 * ticks and checks for it before each normal attack.
 */
package net.mcreator.op_w_z.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.op_w_z.procedures.WeakattackEffectExpiresProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The short effect a normal attack gives. Its end moves the normal_attack combo to its next step.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WeakattackPotionEffect {
	@SubscribeEvent
	public static void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.NEUTRAL, -1);
			setRegistryName("weakattack");
		}

		@Override
		public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// Only the entity is passed, so the procedure gets no world or position keys from this
			// hook.
			super.func_111187_a(entity, attributeMapIn, amplifier);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			WeakattackEffectExpiresProcedure.executeProcedure($_dependencies);
		}
	}

	@ObjectHolder("op_w_z:weakattack")
	public static final Effect potion = null;
}
