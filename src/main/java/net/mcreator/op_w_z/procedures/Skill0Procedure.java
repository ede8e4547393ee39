/*
 * Runs a timed skill one call at a time and keeps its progress in a "time" counter in the entity's
 * persistent data, which each call raises by 1. At time 1 and time 10 it plays two different
 * sounds, and from 11 to 49 it fires one JudanItem arrow per call in a slightly randomised
 * direction. At 50 it clears the counter and the skill and Z_animation keys, and removes
 * SkillPotionEffect.potion. Until that reset, every call sets Z_animation to 1, and the caller
 * must invoke the method repeatedly for the sequence to advance.
 */
package net.mcreator.op_w_z.procedures;

import java.util.Map;

import net.mcreator.op_w_z.OpWZMod;
import net.mcreator.op_w_z.item.JudanItem;
import net.mcreator.op_w_z.potion.SkillPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Skill0Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OpWZMod.LOGGER.warn("Failed to load dependency world for procedure Skill0!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OpWZMod.LOGGER.warn("Failed to load dependency x for procedure Skill0!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OpWZMod.LOGGER.warn("Failed to load dependency y for procedure Skill0!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OpWZMod.LOGGER.warn("Failed to load dependency z for procedure Skill0!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OpWZMod.LOGGER.warn("Failed to load dependency entity for procedure Skill0!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double yaw_now = 0;
		double pitch_now = 0;
		// Only an exact value of 50 ends the skill, so the counter has to start at a whole number
		// below 50 for the sequence to finish.
		entity.getPersistentData().func_74780_a("time", (entity.getPersistentData().func_74769_h("time") + 1));
		entity.getPersistentData().func_74780_a("Z_animation", 1);
		if ((entity.getPersistentData().func_74769_h("time") == 1)) {
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:reload")),
						SoundCategory.NEUTRAL, (float) 0.5, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:reload")),
						SoundCategory.NEUTRAL, (float) 0.5, (float) 1, false);
			}
		}
		if ((entity.getPersistentData().func_74769_h("time") == 10)) {
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:machinegun")),
						SoundCategory.NEUTRAL, (float) 0.5, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:machinegun")),
						SoundCategory.NEUTRAL, (float) 0.5, (float) 1, false);
			}
		}
		// The strict bounds give 39 firing calls, at times 11 through 49. Each of these calls also
		// emits one particle with a spread of 3 on every axis around x, y, z.
		if ((entity.getPersistentData().func_74769_h("time") > 10) && (entity.getPersistentData().func_74769_h("time") < 50)) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_218419_B, x, y, z, (int) 1, 3, 3, 3, 1);
			// The angles are saved here so the random offsets do not pile up across calls; every
			// shot starts from the same base aim.
			yaw_now = entity.field_70177_z;
			pitch_now = entity.field_70125_A;
			// The loop runs exactly once, so each call fires a single arrow.
			for (int index0 = 0; index0 < (int) (1); index0++) {
				// jitter the aim for this shot; the original rotation is restored afterwards
				{
					Entity _ent = entity;
					// The yaw offset is (random - 0.5) * 15, which keeps it within 7.5 either
					// side. It is copied to the other rotation fields so they all agree.
					_ent.field_70177_z = (float) (yaw_now + (Math.random() - 0.5) * 15);
					_ent.func_181013_g(_ent.field_70177_z);
					_ent.field_70126_B = _ent.field_70177_z;
					if (_ent instanceof LivingEntity) {
						((LivingEntity) _ent).field_70760_ar = _ent.field_70177_z;
						((LivingEntity) _ent).field_70759_as = _ent.field_70177_z;
						((LivingEntity) _ent).field_70758_at = _ent.field_70177_z;
					}
				}
				{
					Entity _ent = entity;
					// The pitch offset is (random - 0.1) * -15, so a random value of 0 gives +1.5
					// and one near 1 gives about -13.5. Most shots therefore lean to the negative
					// side of the saved pitch.
					_ent.field_70125_A = (float) (pitch_now + (Math.random() - 0.1) * -15);
				}
				Entity _shootFrom = entity;
				World projectileLevel = _shootFrom.field_70170_p;
				// Arrows are spawned according to the entity's own world field, which is checked
				// separately from the world dependency.
				if (!projectileLevel.func_201670_d()) {
					// The anonymous builder creates the arrow, records the entity as shooter and
					// applies the damage and knockback passed below, both 0.
					ProjectileEntity _entityToSpawn = new Object() {
						public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
							AbstractArrowEntity entityToSpawn = new JudanItem.ArrowCustomEntity(JudanItem.arrow, world);
							entityToSpawn.func_212361_a(shooter);
							entityToSpawn.func_70239_b(damage);
							entityToSpawn.func_70240_a(knockback);
							entityToSpawn.func_174810_b(true);
							return entityToSpawn;
						}
					}.getArrow(projectileLevel, entity, (float) 0, (int) 0);
					// The arrow starts at the entity's x and z, 0.1 below func_226280_cw_(). Its
					// direction is read from func_70040_Z() after the jitter, so it follows the
					// offset aim, and the last two arguments are 3 and 0.
					_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
					_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, (float) 3, (float) 0);
					projectileLevel.func_217376_c(_entityToSpawn);
				}
			}
			{
				// The saved yaw and pitch are put back, so the entity's visible rotation ends each
				// call unchanged.
				Entity _ent = entity;
				_ent.field_70177_z = (float) yaw_now;
				_ent.func_181013_g(_ent.field_70177_z);
				_ent.field_70126_B = _ent.field_70177_z;
				if (_ent instanceof LivingEntity) {
					((LivingEntity) _ent).field_70760_ar = _ent.field_70177_z;
					((LivingEntity) _ent).field_70759_as = _ent.field_70177_z;
					((LivingEntity) _ent).field_70758_at = _ent.field_70177_z;
				}
			}
			{
				Entity _ent = entity;
				_ent.field_70125_A = (float) pitch_now;
			}
		}
		// The final reset zeroes the skill, time and Z_animation keys; the potion effect is
		// removed only when the entity is a LivingEntity.
		if ((entity.getPersistentData().func_74769_h("time") == 50)) {
			entity.getPersistentData().func_74780_a("skill", 0);
			entity.getPersistentData().func_74780_a("time", 0);
			entity.getPersistentData().func_74780_a("Z_animation", 0);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(SkillPotionEffect.potion);
		}
	}
}
