// Stand-in for Minecraft (not the game): an entity with health, a held stack and effects. A hit makes it resist for
// 10 ticks, in which only damage above the last hit counts, and only by the difference.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public float field_70760_ar;
	public float field_70759_as;
	public float field_70758_at;
	public ItemStack mainHand = ItemStack.field_190927_a;
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private final AttributeModifierManager attributes = new AttributeModifierManager();
	private float health = 20;
	private float lastDamage;
	private int hurtResistantTime;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	@Override
	public void tick() {
		super.tick();
		if (hurtResistantTime > 0)
			hurtResistantTime--;
		for (EffectInstance effect : new ArrayList<>(effects.values())) {
			Effect type = effect.func_188419_a();
			// An effect removed while the others tick is skipped; its end was already called.
			if (effects.get(type) == effect && !effect.tick(this) && effects.remove(type, effect))
				type.func_111187_a(this, attributes, effect.func_76458_c());
		}
	}

	public float getHealth() {
		return health;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		float dealt = hurtResistantTime > 0 ? amount - lastDamage : amount;
		if (dealt <= 0)
			return false;
		if (hurtResistantTime == 0)
			hurtResistantTime = 10;
		lastDamage = amount;
		health = Math.max(0, health - dealt);
		return true;
	}

	/** Pushes away from the direction (ratioX, ratioZ), halving the motion it had. */
	public void func_233627_a_(float strength, double ratioX, double ratioZ) {
		double length = Math.sqrt(ratioX * ratioX + ratioZ * ratioZ);
		if (strength <= 0 || length < 1.0E-4)
			return;
		Vector3d motion = func_213322_ci();
		func_213293_j(motion.field_72450_a / 2 - ratioX / length * strength,
				func_233570_aj_() ? Math.min(0.4, motion.field_72448_b / 2 + strength) : motion.field_72448_b,
				motion.field_72449_c / 2 - ratioZ / length * strength);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public boolean func_70644_a(Effect effect) {
		return effects.containsKey(effect);
	}

	public boolean func_195064_c(EffectInstance effect) {
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	public boolean func_195063_d(Effect effect) {
		EffectInstance removed = effects.remove(effect);
		if (removed != null)
			effect.func_111187_a(this, attributes, removed.func_76458_c());
		return removed != null;
	}

	public AttributeModifierManager func_233645_dx_() {
		return attributes;
	}

	public ItemStack func_184614_ca() {
		return mainHand;
	}
}
