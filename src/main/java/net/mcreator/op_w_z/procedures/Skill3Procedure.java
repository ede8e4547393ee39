/*
 * Drives a timed area attack one tick per call, using the entity's persistent "time" counter as
 * the clock, so the caller must invoke it every tick while the skill runs. Tick 1 plays a charge
 * sound and a particle burst. The "Z_animation" value is 4 through tick 30 and 5 after it. Tick 30
 * fires eight straight rays of hit points, and ticks 36 to 49 fire an expanding ring driven by a
 * second counter, "time2". Every hit point is moved onto the ground surface, given damage settings
 * and handed to DamageProcedure, and may clear blocks while ZblockbreakGameRule is on; tick 50
 * zeroes all three keys and removes SkillPotionEffect.
 */
package net.mcreator.op_w_z.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.op_w_z.OpWZMod;
import net.mcreator.op_w_z.potion.SkillPotionEffect;
import net.mcreator.op_w_z.world.ZblockbreakGameRule;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Skill3Procedure {
//30ティック目に8方向へ攻撃し、36〜49ティック目に周囲へ広がる衝撃波を出す
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns early when the value is null, but the warning is logged
		// only when the key is missing entirely, so a key that is present with a null value stops
		// the skill silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OpWZMod.LOGGER.warn("Failed to load dependency entity for procedure Skill3!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OpWZMod.LOGGER.warn("Failed to load dependency x for procedure Skill3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OpWZMod.LOGGER.warn("Failed to load dependency y for procedure Skill3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OpWZMod.LOGGER.warn("Failed to load dependency z for procedure Skill3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OpWZMod.LOGGER.warn("Failed to load dependency world for procedure Skill3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates must arrive as Integer or Double: the Integer case is widened, and any other
		// boxed type fails the cast to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// These scratch values are overwritten for every hit point and carry nothing between
		// ticks; all state that lasts across calls lives in the entity's persistent data.
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		double dis = 0;
		double degree = 0;
		// The counter advances before any check, so the first call after a reset is tick 1, and
		// every later branch compares against this new value.
		entity.getPersistentData().func_74780_a("time", (entity.getPersistentData().func_74769_h("time") + 1));
		// Motion is zeroed on every tick, which holds the entity in place for the whole skill.
		entity.func_213293_j(0, 0, 0);
		// Tick 1 only: the opening particle burst 2.5 blocks above the origin and the charge
		// sound.
		if ((entity.getPersistentData().func_74769_h("time") == (double) 1)) {
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, (y + 2.5), z, (int) 1000, 0.1, 0.1, 0.1, 0);
			}
			// On the server the sound is broadcast with no excluded player; otherwise it is played
			// only locally at the same coordinates.
			if ((world instanceof World && (!((World) world).func_201670_d()))) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("op_w_z:tame"))),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("op_w_z:tame"))),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
		}
		// Through tick 30 the animation key is 4, and from tick 31 until the reset it is 5; tick
		// 50 then overwrites it with 0.
		if ((entity.getPersistentData().func_74769_h("time") <= (double) 30)) {
			entity.getPersistentData().func_74780_a("Z_animation", (double) 4);
		}
		if ((entity.getPersistentData().func_74769_h("time") > (double) 30)) {
			entity.getPersistentData().func_74780_a("Z_animation", (double) 5);
		}
		if ((entity.getPersistentData().func_74769_h("time") == (double) 30)) {
			if ((world instanceof World && (!((World) world).func_201670_d()))) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("op_w_z:cannon"))),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("op_w_z:cannon"))),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Rays start at the entity's yaw in radians, with cos giving the x offset and sin the
			// z offset.
			degree = Math.toRadians(entity.field_70177_z);
			dis = 0;
			// 60 rings of 8 points give 480 hit points along 8 rays: the outer loop steps distance
			// and the inner loop steps direction.
			for (int index0 = 0; index0 < (int) (60); index0++) {
				for (int index1 = 0; index1 < (int) (8); index1++) {
					x_pos = (x + Math.cos(degree) * dis);
					y_pos = (y + 1);
					z_pos = (z + Math.sin(degree) * dis);
					// First climb out of solid blocks, up to 50 blocks, so a point that starts
					// inside terrain ends in the first non-solid block above it.
					for (int index2 = 0; index2 < (int) (50); index2++) {
						if (world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos)).func_200132_m()) {
							y_pos = (y_pos + 1);
						} else {
							break;
						}
					}
					// Then sink in half-block steps, at most 50 of them (25 blocks), until a solid
					// block is met, and drop 0.1 more. Example: over ground whose top solid block
					// is y=63, a start of 65 goes to 64.5, 64.0 and 63.5 while the floored blocks
					// 65 and 64 are not solid; 63.5 then floors to the solid block 63 and the
					// point ends at 63.4, inside the surface block.
					for (int index3 = 0; index3 < (int) (50); index3++) {
						if (world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos)).func_200132_m()) {
							y_pos = (y_pos - 0.1);
							break;
						} else {
							y_pos = (y_pos - 0.5);
						}
					}
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x_pos, y_pos, z_pos, (int) 5, 0.5, 0.5, 0.5, 0.1);
					}
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x_pos, (y_pos + 1), z_pos, (int) 5, 0.5, 0.5, 0.5, 0.1);
					}
					// With the block-break gamerule on, the block at the point and the block above
					// it are set to air through a level-4 command. Bedrock is never removed: each test
					// reads the floored block that "~ ~ ~" then clears.
					if (world.func_72912_H().func_82574_x().func_223586_b(ZblockbreakGameRule.gamerule)) {
						if ((world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos))).func_177230_c() != Blocks.field_150357_h) {
							if (world instanceof ServerWorld) {
								((World) world).func_73046_m().func_195571_aL().func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos, z_pos), Vector2f.field_189974_a, ((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(),
												null).func_197031_a(),
										("/setblock ~ ~ ~ minecraft:air"));
							}
						}
						if ((world.func_180495_p(new BlockPos(x_pos, y_pos + 1, z_pos))).func_177230_c() != Blocks.field_150357_h) {
							if (world instanceof ServerWorld) {
								((World) world).func_73046_m().func_195571_aL().func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos + 1, z_pos), Vector2f.field_189974_a, ((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(),
												null).func_197031_a(),
										("/setblock ~ ~ ~ minecraft:air"));
							}
						}
					}
					// Damage is 18 times (1 + amplifier/3) with integer division, where the
					// amplifier comes from the entity's Effects.field_76420_g effect and is 0 when
					// that effect is absent or the entity is not living: amplifiers 0 to 2 give
					// 18, and 3 to 5 give 36.
					entity.getPersistentData().func_74780_a("Damage", 18 * (1 + new Object() {
						public int check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_76420_g)
										return effect.func_76458_c();
								}
							}
							return 0;
						}
					}.check(entity) / 3));
					// Range and knockback are written to the persistent data right before each
					// DamageProcedure call, so these are the values present while that call runs
					// for this point.
					entity.getPersistentData().func_74780_a("Range", 3);
					entity.getPersistentData().func_74780_a("knockback", 0.5);
					{
						// A fresh map is built for each point and passes the adjusted hit point,
						// not the entity's own position, as x, y and z.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("world", world);
						$_dependencies.put("x", x_pos);
						$_dependencies.put("y", y_pos);
						$_dependencies.put("z", z_pos);
						DamageProcedure.executeProcedure($_dependencies);
					}
					// Eight 45-degree steps add up to a full turn, so each ring starts on the same
					// ray as the previous one.
					degree = (degree + Math.toRadians(45));
				}
				// Rings are half a block apart, so the rays reach from 0 to 29.5 blocks.
				dis = (dis + 0.5);
			}
		}
		// The ring runs while time is 36 to 49, for fourteen ticks.
		if ((entity.getPersistentData().func_74769_h("time") > (double) 35)) {
			if ((entity.getPersistentData().func_74769_h("time") < (double) 50)) {
				// time2 climbs by 2 per tick, from 2 on tick 36 to 28 on tick 49. It depends on
				// the last reset having left it at 0.
				entity.getPersistentData().func_74780_a("time2", (entity.getPersistentData().func_74769_h("time2") + 2));
				degree = Math.toRadians(entity.field_70177_z);
				// The ring radius equals time2, so the ring grows by two blocks per tick and
				// reaches 28 blocks.
				dis = (entity.getPersistentData().func_74769_h("time2"));
				// 72 points at 5 degrees apart cover the full circle once per tick.
				for (int index4 = 0; index4 < (int) (72); index4++) {
					x_pos = (x + Math.cos(degree) * dis);
					y_pos = (y + 1);
					z_pos = (z + Math.sin(degree) * dis);
					for (int index5 = 0; index5 < (int) (50); index5++) {
						if (world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos)).func_200132_m()) {
							y_pos = (y_pos + 1);
						} else {
							break;
						}
					}
					for (int index6 = 0; index6 < (int) (50); index6++) {
						if (world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos)).func_200132_m()) {
							y_pos = (y_pos - 0.1);
							break;
						} else {
							y_pos = (y_pos - 0.5);
						}
					}
					// This uses the same effect scaling as the rays but a base of 15: amplifiers 0
					// to 2 give 15, and 3 to 5 give 30.
					entity.getPersistentData().func_74780_a("Damage", 15 * (1 + new Object() {
						public int check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_76420_g)
										return effect.func_76458_c();
								}
							}
							return 0;
						}
					}.check(entity) / 3));
					entity.getPersistentData().func_74780_a("Range", 3);
					entity.getPersistentData().func_74780_a("knockback", 0.5);
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("world", world);
						$_dependencies.put("x", x_pos);
						$_dependencies.put("y", y_pos);
						$_dependencies.put("z", z_pos);
						DamageProcedure.executeProcedure($_dependencies);
					}
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x_pos, y_pos, z_pos, (int) 5, 0.5, 0.5, 0.5, 0.1);
					}
					// Unlike the ray pass, each ring point calls DamageProcedure before its blocks
					// are cleared.
					if (world.func_72912_H().func_82574_x().func_223586_b(ZblockbreakGameRule.gamerule)) {
						if ((world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos))).func_177230_c() != Blocks.field_150357_h) {
							if (world instanceof ServerWorld) {
								((World) world).func_73046_m().func_195571_aL().func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos, z_pos), Vector2f.field_189974_a, ((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(),
												null).func_197031_a(),
										("/setblock ~ ~ ~ minecraft:air"));
							}
						}
						if ((world.func_180495_p(new BlockPos(x_pos, y_pos + 1, z_pos))).func_177230_c() != Blocks.field_150357_h) {
							if (world instanceof ServerWorld) {
								((World) world).func_73046_m().func_195571_aL().func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos + 1, z_pos), Vector2f.field_189974_a, ((ServerWorld) world), 4, "", new StringTextComponent(""), ((World) world).func_73046_m(),
												null).func_197031_a(),
										("/setblock ~ ~ ~ minecraft:air"));
							}
						}
					}
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x_pos, (y_pos + 1), z_pos, (int) 5, 0.5, 0.5, 0.5, 0.1);
					}
					degree = (degree + Math.toRadians(5));
				}
				// Explosion sounds play when time2 is 2, 8, 14 and 20, which falls on ticks 36,
				// 39, 42 and 45.
				if ((entity.getPersistentData().func_74769_h("time2") == (double) 2)) {
					if ((world instanceof World && (!((World) world).func_201670_d()))) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
				if ((entity.getPersistentData().func_74769_h("time2") == (double) 8)) {
					if ((world instanceof World && (!((World) world).func_201670_d()))) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
				if ((entity.getPersistentData().func_74769_h("time2") == (double) 14)) {
					if ((world instanceof World && (!((World) world).func_201670_d()))) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
				if ((entity.getPersistentData().func_74769_h("time2") == (double) 20)) {
					if ((world instanceof World && (!((World) world).func_201670_d()))) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.generic.explode"))),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
			}
		}
		// The reset needs time to equal exactly 50, which the count reaches by stepping 1 per tick
		// from 0.
		if ((entity.getPersistentData().func_74769_h("time") == (double) 50)) {
			entity.getPersistentData().func_74780_a("time2", 0);
			entity.getPersistentData().func_74780_a("Z_animation", 0);
			entity.getPersistentData().func_74780_a("time", 0);
			// SkillPotionEffect is removed after the counters are zeroed; for an entity that is
			// not living, only the counters reset.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(SkillPotionEffect.potion);
		}
	}
}
