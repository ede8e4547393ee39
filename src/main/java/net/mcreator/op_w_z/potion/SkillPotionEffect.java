/*
 * Registers one neutral effect named skill and feeds its two hooks into procedures. Each active
 * tick passes the entity, its world and its position to SkillOnEffectActiveTickProcedure. Removal
 * passes only the entity to SkillEffectExpiresProcedure, after the parent's removal logic has run.
 * The readiness check returns true for every duration and amplifier, so the tick hook fires on
 * each tick the effect is active.
 */
package net.mcreator.op_w_z.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.op_w_z.procedures.SkillEffectExpiresProcedure;
import net.mcreator.op_w_z.procedures.SkillOnEffectActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The effect a Battlesmasher skill runs under: each tick runs one step of the skill, and its end clears the skill's
 * counters.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkillPotionEffect {
	@SubscribeEvent
	public static void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.NEUTRAL, -1);
			setRegistryName("skill");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// The position is read fresh on each tick, so the procedure follows the entity as it
			// moves.
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", world);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			SkillOnEffectActiveTickProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// The parent runs first, so its default attribute handling is done before the
			// procedure sees the entity.
			super.func_111187_a(entity, attributeMapIn, amplifier);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SkillEffectExpiresProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}

	@ObjectHolder("op_w_z:skill")
	public static final Effect potion = null;
}
