/*
 * Registers a neutral effect with the registry name "cooltime" and exposes the registered instance
 * through a static holder. When the Effect registry event fires on the mod bus, registerEffect
 * registers one EffectCustom. Forge then fills the potion field from the "op_w_z:cooltime" entry.
 * The effect's hooks pass empty dependency maps to the two cooltime procedures.
 */
package net.mcreator.op_w_z.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.op_w_z.procedures.CooltimeEffectExpiresProcedure;
import net.mcreator.op_w_z.procedures.CooltimeOnEffectActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CooltimePotionEffect {
	@SubscribeEvent
	public static void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		private final ResourceLocation potionIcon;

		public EffectCustom() {
			super(EffectType.NEUTRAL, -1);
			setRegistryName("cooltime");
			potionIcon = new ResourceLocation("op_w_z:textures/aaa.png");
		}

		@Override
		public String func_76393_a() {
			return "effect.cooltime";
		}

		@Override
		public boolean func_188408_i() {
			return false;
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

		public boolean shouldRenderInvText(EffectInstance effect) {
			return true;
		}

		public boolean shouldRender(EffectInstance effect) {
			return true;
		}

		public boolean shouldRenderHUD(EffectInstance effect) {
			return true;
		}


		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// The map is left empty, so the tick procedure receives neither the entity nor the
			// amplifier.
			Map<String, Object> $_dependencies = new HashMap<>();
			CooltimeOnEffectActiveTickProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// The superclass handling runs before the expiry procedure, so the base behaviour is
			// kept.
			super.func_111187_a(entity, attributeMapIn, amplifier);
			Map<String, Object> $_dependencies = new HashMap<>();
			// As with the tick hook, no entity is passed, so the expiry procedure cannot act on
			// whoever held the effect.
			CooltimeEffectExpiresProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}

	}

	/**
	 * Forge injects the registered effect into this field after registration, so the field reads
	 * null until then.
	 */
	@ObjectHolder("op_w_z:cooltime")
	public static final Effect potion = null;
}
