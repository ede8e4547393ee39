package net.mcreator.op_w_z.procedures;

import java.util.AbstractMap;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.mcreator.op_w_z.OpWZMod;
import net.mcreator.op_w_z.potion.SkillPotionEffect;
import net.mcreator.op_w_z.world.ZblockbreakGameRule;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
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
	/**
	 * Runs one step of the skill for the given entity. The entity's persistent data carries the
	 * state from one call to the next.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns without a warning. Only a missing key is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OpWZMod.LOGGER.warn("Failed to load dependency world for procedure Skill2!");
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
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OpWZMod.LOGGER.warn("Failed to load dependency entity for procedure Skill2!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Only Integer or Double are accepted here; any other Number type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		boolean rad = false;
		double dis = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		double rad_now = 0;
		double lotate = 0;
		// This is written on every call, including tick 40, where it is then cleared.
		entity.getPersistentData().func_74780_a("Z_animation", 3);
		// Each call advances the skill by one step. The time value picks the phase: a sound at 1,
		// charging below 30, firing at 30, the beam from 31 to 39, and a reset at 40.
		entity.getPersistentData().func_74780_a("time", (entity.getPersistentData().func_74769_h("time") + 1));
		if ((entity.getPersistentData().func_74769_h("time") == 1)) {
			if ((world instanceof World) && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:tame")),
						SoundCategory.RECORDS, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:tame")),
						SoundCategory.RECORDS, (float) 1, (float) 1, false);
			}
		}
		// Charging: particles gather in front of the entity
		if ((entity.getPersistentData().func_74769_h("time") < 30)) {
			dis = 2;
			// This is the look vector written with angles offset by 90 degrees. With yaw 0 and
			// pitch 0 the x term is 0, the y term is about 0, and the z term is sin 90 times sin
			// 90, which is 1. The point therefore sits 2 blocks toward +z at half the entity's
			// height.
			x_pos = (x + (Math.sin(Math.toRadians(entity.field_70125_A + 90)) * Math.cos(Math.toRadians(entity.field_70177_z + 90))) * dis);
			y_pos = (y + (entity.func_213302_cg() / 2) + (Math.cos(Math.toRadians(entity.field_70125_A + 90)) * dis));
			z_pos = (z + (Math.sin(Math.toRadians(entity.field_70125_A + 90)) * Math.sin(Math.toRadians(entity.field_70177_z + 90))) * dis);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x_pos, y_pos, z_pos, (int) 100, 0, 0, 0, 0.02);
		}
		// Fire: remember the direction and origin of the beam
		if ((entity.getPersistentData().func_74769_h("time") == 30)) {
			if ((world instanceof World) && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:cannon")),
						SoundCategory.RECORDS, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:cannon")),
						SoundCategory.RECORDS, (float) 1, (float) 1, false);
			}
			// Stored in radians with the same +90 offset as the charging formula, so the beam
			// lines below need no further conversion.
			entity.getPersistentData().func_74780_a("yaw", (Math.toRadians(entity.field_70177_z + 90)));
			entity.getPersistentData().func_74780_a("pitch", (Math.toRadians(entity.field_70125_A + 90)));
			// The origin is the entity's own position, not the x, y and z passed in.
			entity.getPersistentData().func_74780_a("x_pos", entity.func_226277_ct_());
			entity.getPersistentData().func_74780_a("y_pos", entity.func_226278_cu_());
			entity.getPersistentData().func_74780_a("z_pos", entity.func_226281_cx_());
		}
		// Beam travels 5 blocks further each tick
		if (((entity.getPersistentData().func_74769_h("time") > 30) && (entity.getPersistentData().func_74769_h("time") < 40))) {
			// time2 must be 0 when the beam starts; only the tick-40 reset clears it. Tick 31
			// gives time2 5 and dis 0, tick 32 gives 10 and 5, up to tick 39 with 45 and 40, so 45
			// points from 0 to 44 blocks out.
			entity.getPersistentData().func_74780_a("time2", (entity.getPersistentData().func_74769_h("time2") + 5));
			dis = (entity.getPersistentData().func_74769_h("time2") - 5);
			// Five points per tick, one block apart, so consecutive ticks join into one line with
			// no gaps.
			for (int index0 = 0; index0 < (int) (5); index0++) {
				// The beam uses the origin and angles stored at tick 30, so it stays straight if
				// the caster moves or turns afterwards. Height is still the caster's current
				// height halved.
				x_pos = (entity.getPersistentData().func_74769_h("x_pos")
						+ (Math.sin(entity.getPersistentData().func_74769_h("pitch")) * Math.cos(entity.getPersistentData().func_74769_h("yaw"))) * dis);
				y_pos = (entity.getPersistentData().func_74769_h("y_pos") + (entity.func_213302_cg() / 2)
						+ (Math.cos(entity.getPersistentData().func_74769_h("pitch")) * dis));
				z_pos = (entity.getPersistentData().func_74769_h("z_pos")
						+ (Math.sin(entity.getPersistentData().func_74769_h("pitch")) * Math.sin(entity.getPersistentData().func_74769_h("yaw"))) * dis);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x_pos, y_pos, z_pos, (int) 100, 0.3, 0.3, 0.3, 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_239811_B_, x_pos, y_pos, z_pos, (int) 10, 0.2, 0.2, 0.2, 0.5);
				// Clear the beam position and its six neighbours, sparing bedrock
				if (world.func_72912_H().func_82574_x().func_223586_b(ZblockbreakGameRule.gamerule)) {
					// BlockPos floors each double coordinate. The bedrock test reads the same
					// block the command then targets through the command source position.
					if (!(world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos)).func_177230_c() == Blocks.field_150357_h)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos, z_pos), Vector2f.field_189974_a,
											(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
									("/setblock ~ ~ ~ minecraft:air"));
						}
					}
					if (!(world.func_180495_p(new BlockPos(x_pos + 1, y_pos, z_pos)).func_177230_c() == Blocks.field_150357_h)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos + 1, y_pos, z_pos), Vector2f.field_189974_a,
											(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
									("/setblock ~ ~ ~ minecraft:air"));
						}
					}
					if (!(world.func_180495_p(new BlockPos(x_pos - 1, y_pos, z_pos)).func_177230_c() == Blocks.field_150357_h)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos - 1, y_pos, z_pos), Vector2f.field_189974_a,
											(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
									("/setblock ~ ~ ~ minecraft:air"));
						}
					}
					if (!(world.func_180495_p(new BlockPos(x_pos, y_pos + 1, z_pos)).func_177230_c() == Blocks.field_150357_h)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos + 1, z_pos), Vector2f.field_189974_a,
											(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
									("/setblock ~ ~ ~ minecraft:air"));
						}
					}
					if (!(world.func_180495_p(new BlockPos(x_pos, y_pos - 1, z_pos)).func_177230_c() == Blocks.field_150357_h)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos - 1, z_pos), Vector2f.field_189974_a,
											(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
									("/setblock ~ ~ ~ minecraft:air"));
						}
					}
					if (!(world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos + 1)).func_177230_c() == Blocks.field_150357_h)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos, z_pos + 1), Vector2f.field_189974_a,
											(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
									("/setblock ~ ~ ~ minecraft:air"));
						}
					}
					if (!(world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos - 1)).func_177230_c() == Blocks.field_150357_h)) {
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos, z_pos - 1), Vector2f.field_189974_a,
											(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
									("/setblock ~ ~ ~ minecraft:air"));
						}
					}
				}
				{
					// These are written onto the caster before every call. The map passed on
					// carries only world, entity and the beam point.
					entity.getPersistentData().func_74780_a("Damage", (8));
					entity.getPersistentData().func_74780_a("Range", (2));
					entity.getPersistentData().func_74780_a("knockback", (1));
					DamageProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity),
									new AbstractMap.SimpleEntry<>("x", x_pos), new AbstractMap.SimpleEntry<>("y", y_pos),
									new AbstractMap.SimpleEntry<>("z", z_pos))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
				// Set living entities hit by the beam on fire
				{
					// Searches a 2x2x2 box around each beam point.
					List<Entity> _entfound = world.func_175647_a(Entity.class,
							new AxisAlignedBB(x_pos - 1, y_pos - 1, z_pos - 1, x_pos + 1, y_pos + 1, z_pos + 1), null).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x_pos, y_pos, z_pos)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// The caster is skipped even though it can fall inside the box near the
						// origin.
						if (entityiterator != entity && entityiterator instanceof LivingEntity) {
							entityiterator.func_70015_d((int) 5);
						}
					}
				}
				dis = (dis + 1);
			}
		}
		// Resetting time to 0 means any further call starts the sequence again from the first
		// sound.
		if ((entity.getPersistentData().func_74769_h("time") == 40)) {
			entity.getPersistentData().func_74780_a("time2", 0);
			entity.getPersistentData().func_74780_a("skill", 0);
			entity.getPersistentData().func_74780_a("time", 0);
			entity.getPersistentData().func_74780_a("Z_animation", 0);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(SkillPotionEffect.potion);
		}
	}
}
