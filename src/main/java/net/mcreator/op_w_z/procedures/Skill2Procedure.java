/*
 * Runs one tick of a timed beam skill for an entity. A "time" counter in the entity's persistent
 * data goes up by one on each call, so the procedure must be called repeatedly until the counter
 * reaches 40. Ticks 1 to 29 charge up with a sound and particles just ahead of the entity's gaze.
 * Tick 30 plays a firing sound and stores the aim and origin in the same data. Ticks 31 to 39 step
 * a line of points along that stored direction, where each point spawns particles, may clear
 * blocks, calls DamageProcedure and sets nearby living entities on fire. Tick 40 resets the shared
 * counters and removes the skill effect.
 */
package net.mcreator.op_w_z.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Skill2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns early when the value is null, but only logs a warning when the key is
		// absent, so a key that is present with a null value stops the procedure without a
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OpWZMod.LOGGER.warn("Failed to load dependency entity for procedure Skill2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OpWZMod.LOGGER.warn("Failed to load dependency x for procedure Skill2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OpWZMod.LOGGER.warn("Failed to load dependency y for procedure Skill2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OpWZMod.LOGGER.warn("Failed to load dependency z for procedure Skill2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OpWZMod.LOGGER.warn("Failed to load dependency world for procedure Skill2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double, and both are widened to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double dis = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		// Z_animation is rewritten to 3 on every call while the skill runs and is cleared to 0 on
		// the final tick.
		entity.getPersistentData().func_74780_a("Z_animation", (double) (3));
		// The counter continues from whatever was stored; starting from 0, the first call makes it
		// 1, which triggers the charge sound below.
		entity.getPersistentData().func_74780_a("time", entity.getPersistentData().func_74769_h("time") + 1);
		if (entity.getPersistentData().func_74769_h("time") == 1) {
			// On the server the sound plays at the block position with no excluded player;
			// otherwise it plays locally at the exact coordinates.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:tame")), SoundCategory.RECORDS, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:tame")), SoundCategory.RECORDS,
						(float) 1, (float) 1, false);
			}
		}
		if (entity.getPersistentData().func_74769_h("time") < 30) {
			dis = 2;
			// Adding 90 degrees turns these terms into the entity's look vector, since
			// sin(pitch+90)=cos(pitch), cos(pitch+90)=-sin(pitch), cos(yaw+90)=-sin(yaw) and
			// sin(yaw+90)=cos(yaw). For yaw 0 and pitch 0 the point sits 2 blocks along +z at half
			// the entity's height, and because the angles are read every tick the charge particles
			// follow the live gaze.
			x_pos = x + Math.sin(Math.toRadians((double) (entity.field_70125_A + 90))) * Math.cos(Math.toRadians((double) (entity.field_70177_z + 90))) * dis;
			y_pos = y + entity.func_213302_cg() * 0.5 + Math.cos(Math.toRadians((double) (entity.field_70125_A + 90))) * dis;
			z_pos = z + Math.sin(Math.toRadians((double) (entity.field_70125_A + 90))) * Math.sin(Math.toRadians((double) (entity.field_70177_z + 90))) * dis;
			// 100 particles with zero spread and a small speed gather at the charge point.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x_pos, y_pos, z_pos, (int) 100, 0, 0, 0, 0.02);
			}
		}
		if (entity.getPersistentData().func_74769_h("time") == 30) {
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:cannon")), SoundCategory.RECORDS, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:cannon")), SoundCategory.RECORDS,
						(float) 1, (float) 1, false);
			}
			// Stores the aim in radians with the same +90 offset, plus the entity's current
			// position, so the beam fired on ticks 31 to 39 keeps this direction and origin even
			// if the entity moves or turns.
			entity.getPersistentData().func_74780_a("yaw", Math.toRadians((double) (entity.field_70177_z + 90)));
			entity.getPersistentData().func_74780_a("pitch", Math.toRadians((double) (entity.field_70125_A + 90)));
			entity.getPersistentData().func_74780_a("x_pos", entity.func_226277_ct_());
			entity.getPersistentData().func_74780_a("y_pos", entity.func_226278_cu_());
			entity.getPersistentData().func_74780_a("z_pos", entity.func_226281_cx_());
		}
		if (entity.getPersistentData().func_74769_h("time") > 30 && entity.getPersistentData().func_74769_h("time") < 40) {
			// time2 grows by 5 per beam tick, which gives each tick its own 5-step segment.
			// Starting from 0, tick 31 covers distances 0 to 4, tick 32 covers 5 to 9 and tick 39
			// covers 40 to 44, so the beam reaches 44 blocks past the stored origin.
			entity.getPersistentData().func_74780_a("time2", entity.getPersistentData().func_74769_h("time2") + 5);
			dis = entity.getPersistentData().func_74769_h("time2") - 5;
			for (int index0 = 0; index0 < (int) (5); index0++) {
				// Uses the same look-vector formula as the charge point, but with the stored
				// angles and origin and the entity's height at the current tick.
				x_pos = entity.getPersistentData().func_74769_h("x_pos")
						+ Math.sin(entity.getPersistentData().func_74769_h("pitch")) * Math.cos(entity.getPersistentData().func_74769_h("yaw")) * dis;
				y_pos = entity.getPersistentData().func_74769_h("y_pos") + entity.func_213302_cg() * 0.5
						+ Math.cos(entity.getPersistentData().func_74769_h("pitch")) * dis;
				z_pos = entity.getPersistentData().func_74769_h("z_pos")
						+ Math.sin(entity.getPersistentData().func_74769_h("pitch")) * Math.sin(entity.getPersistentData().func_74769_h("yaw")) * dis;
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x_pos, y_pos, z_pos, (int) 100, 0.3, 0.3, 0.3, 0);
				}
				// A second, smaller particle burst with a wider speed appears at the same point.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_239811_B_, x_pos, y_pos, z_pos, (int) 10, 0.2, 0.2, 0.2, 0.5);
				}
				// Block clearing happens only while the ZblockbreakGameRule flag is on. It targets
				// the beam point and its six face neighbours and skips any of them that are
				// bedrock.
				if ((world.func_72912_H().func_82574_x().func_223586_b(ZblockbreakGameRule.gamerule))) {
					// BlockPos floors the fractional coordinates to the block that contains them.
					if (!(world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos)).func_177230_c() == Blocks.field_150357_h)) {
						// The setblock command runs from a console-like source placed at the
						// target point, with permission level 4 and feedback disabled, so "~ ~ ~"
						// resolves to that block.
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos, z_pos), Vector2f.field_189974_a, (ServerWorld) world,
											4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"/setblock ~ ~ ~ minecraft:air");
						}
					}
					// The remaining checks repeat the same replacement one block away along +x,
					// -x, +y, -y, +z and -z.
					if (!(world.func_180495_p(new BlockPos(x_pos + 1, y_pos, z_pos)).func_177230_c() == Blocks.field_150357_h)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL()
									.func_197059_a(
											new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos + 1, y_pos, z_pos), Vector2f.field_189974_a,
													(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
													.func_197031_a(),
											"/setblock ~ ~ ~ minecraft:air");
						}
					}
					if (!(world.func_180495_p(new BlockPos(x_pos - 1, y_pos, z_pos)).func_177230_c() == Blocks.field_150357_h)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL()
									.func_197059_a(
											new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos - 1, y_pos, z_pos), Vector2f.field_189974_a,
													(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
													.func_197031_a(),
											"/setblock ~ ~ ~ minecraft:air");
						}
					}
					if (!(world.func_180495_p(new BlockPos(x_pos, y_pos + 1, z_pos)).func_177230_c() == Blocks.field_150357_h)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL()
									.func_197059_a(
											new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos + 1, z_pos), Vector2f.field_189974_a,
													(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
													.func_197031_a(),
											"/setblock ~ ~ ~ minecraft:air");
						}
					}
					if (!(world.func_180495_p(new BlockPos(x_pos, y_pos - 1, z_pos)).func_177230_c() == Blocks.field_150357_h)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL()
									.func_197059_a(
											new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos - 1, z_pos), Vector2f.field_189974_a,
													(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
													.func_197031_a(),
											"/setblock ~ ~ ~ minecraft:air");
						}
					}
					if (!(world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos + 1)).func_177230_c() == Blocks.field_150357_h)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL()
									.func_197059_a(
											new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos, z_pos + 1), Vector2f.field_189974_a,
													(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
													.func_197031_a(),
											"/setblock ~ ~ ~ minecraft:air");
						}
					}
					if (!(world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos - 1)).func_177230_c() == Blocks.field_150357_h)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL()
									.func_197059_a(
											new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos, z_pos - 1), Vector2f.field_189974_a,
													(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
													.func_197031_a(),
											"/setblock ~ ~ ~ minecraft:air");
						}
					}
				}
				// Damage is 25 times (1 + strength amplifier / 3), using integer division. With no
				// strength effect or an amplifier of 0 to 2 the damage is 25; an amplifier of 3 to
				// 5 gives 50.
				entity.getPersistentData().func_74780_a("Damage", (double) (25 * (1 + (new Object() {
					// Returns the amplifier of the first active effect that matches that effect
					// type, or 0 when none is active or the entity is not living.
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> _lc = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance _le : _lc) {
								if (_le.func_188419_a() == Effects.field_76420_g) {
									return _le.func_76458_c();
								}
							}
						}
						return 0;
					}
				}.check(entity) / 3))));
				// Damage, Range and knockback are left in the caster's persistent data and
				// rewritten for every beam point before DamageProcedure receives the entity, the
				// world and that point.
				entity.getPersistentData().func_74780_a("Range", (double) 2);
				entity.getPersistentData().func_74780_a("knockback", (double) 1);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("world", world);
					$_dependencies.put("x", x_pos);
					$_dependencies.put("y", y_pos);
					$_dependencies.put("z", z_pos);
					DamageProcedure.executeProcedure($_dependencies);
				}
				{
					// The box extends 1 block each way from the beam point (2 / 2d is 1.0), which
					// makes a 2x2x2 region. Results are ordered by squared distance to the point.
					List<Entity> _entfound = world
							.func_175647_a(Entity.class,
									new AxisAlignedBB(x_pos - (2 / 2d), y_pos - (2 / 2d), z_pos - (2 / 2d), x_pos + (2 / 2d), y_pos + (2 / 2d), z_pos + (2 / 2d)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(x_pos, y_pos, z_pos)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// The caster is excluded. Every other living entity in the box is set on
						// fire for 5 seconds, once for each beam point whose box it falls within.
						if (entityiterator != entity) {
							if (entityiterator instanceof LivingEntity) {
								entityiterator.func_70015_d(5);
							}
						}
					}
				}
				// Moves to the next one-block step along the beam within this tick's 5-step
				// segment.
				dis = dis + 1;
			}
		}
		// On the final tick all counters reset so the next activation starts from 0, the skill
		// flag and animation are cleared, and SkillPotionEffect.potion is removed from a living
		// caster.
		if (entity.getPersistentData().func_74769_h("time") == 40) {
			entity.getPersistentData().func_74780_a("time2", (double) (0));
			entity.getPersistentData().func_74780_a("skill", (double) (0));
			entity.getPersistentData().func_74780_a("time", (double) (0));
			entity.getPersistentData().func_74780_a("Z_animation", (double) (0));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d((SkillPotionEffect.potion));
		}
	}
}
