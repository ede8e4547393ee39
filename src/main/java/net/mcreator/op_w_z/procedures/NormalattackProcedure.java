/*
 * Performs one of three attack patterns, chosen by the entity's normal_attack capability value (0,
 * 1 or 2). Each pattern plays a sound, spawns particles at a set of points around the entity and
 * calls DamageProcedure once for each point. Before every call it writes Damage, Range and
 * knockback to the entity's persistent data, then passes the same world and entity with the point
 * as x, y, z. Each pattern sits in its own if, which reads the capability afresh.
 */
package net.mcreator.op_w_z.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.op_w_z.OpWZMod;
import net.mcreator.op_w_z.OpWZModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class NormalattackProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns early, but the warning is logged only when the key is absent, so a
		// key that is present with a null value fails without a log line.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OpWZMod.LOGGER.warn("Failed to load dependency world for procedure Normalattack!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OpWZMod.LOGGER.warn("Failed to load dependency x for procedure Normalattack!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OpWZMod.LOGGER.warn("Failed to load dependency y for procedure Normalattack!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OpWZMod.LOGGER.warn("Failed to load dependency z for procedure Normalattack!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OpWZMod.LOGGER.warn("Failed to load dependency entity for procedure Normalattack!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double; any other type is cast to Double, so a Float or Long
		// here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// These scratch values are shared by the three patterns; lotate keeps growing across both
		// loops of pattern 1 and is never reset inside them.
		double degree = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		double rad = 0;
		double rad_now = 0;
		double lotate = 0;
		double dis = 0;
		if (((entity.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OpWZModVariables.PlayerVariables())).normal_attack == 0)) {
			// Which of the two World sound calls is used depends on func_201670_d().
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:normal1")),
						SoundCategory.NEUTRAL, (float) 0.5, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:normal1")),
						SoundCategory.NEUTRAL, (float) 0.5, (float) 1, false);
			}
			// dis is the ring radius, and it takes the values 1, 2 and 3 over the outer loop.
			dis = 1;
			for (int index0 = 0; index0 < (int) (3); index0++) {
				// degree restarts at the entity's field_70177_z angle for each ring, so all three
				// rings sweep the same arc, and 36 steps of 5 degrees cover 180 degrees. With an
				// angle of 0 and dis 1 the first point is (x+1, z); after 18 steps the angle is 90
				// degrees, giving (x, z+1).
				degree = Math.toRadians(entity.field_70177_z);
				for (int index1 = 0; index1 < (int) (36); index1++) {
					x_pos = x + Math.cos(degree) * dis;
					// Every point lies on a level plane at half of func_213302_cg() above y.
					y_pos = y + entity.func_213302_cg() / 2;
					z_pos = z + Math.sin(degree) * dis;
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197603_N, x_pos, y_pos, z_pos, (int) 5, 0.1, 0.1, 0.1, 0);
					// The three values are rewritten before every call, so each DamageProcedure
					// run finds this pattern's numbers on the entity whatever an earlier call left
					// there.
					entity.getPersistentData().func_74780_a("Damage", 5);
					entity.getPersistentData().func_74780_a("Range", 2);
					entity.getPersistentData().func_74780_a("knockback", 0.5);
					{
						// A fresh map is built for each point; x_pos, y_pos and z_pos are boxed as
						// Double, so the receiver's Integer check takes the double branch.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x_pos);
						$_dependencies.put("y", y_pos);
						$_dependencies.put("z", z_pos);
						DamageProcedure.executeProcedure($_dependencies);
					}
					degree = degree + Math.toRadians(5);
				}
				dis = dis + 1;
			}
		}
		// Pattern 1 traces a vertical circle of 36 points at each of the radii 1, 2 and 3, giving
		// 108 damage calls.
		if (((entity.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OpWZModVariables.PlayerVariables())).normal_attack == 1)) {
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:normal1")),
						SoundCategory.NEUTRAL, (float) 0.5, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:normal1")),
						SoundCategory.NEUTRAL, (float) 0.5, (float) 1, false);
			}
			dis = 1;
			// rad_now is the entity angle plus 90 degrees. It stays fixed for the whole pattern
			// and sets the horizontal direction of the circle's plane.
			rad_now = Math.toRadians(entity.field_70177_z + 90);
			for (int index2 = 0; index2 < (int) (3); index2++) {
				for (int index3 = 0; index3 < (int) (36); index3++) {
					// lotate rises by 10 at each step and is not reset for each ring, so ring two
					// starts at 360. Because cosine and sine repeat every 360 degrees, each ring
					// still traces the same full circle. At lotate 0, rad is -90 degrees, so cos
					// is 0 and sin is -1, which puts the first point dis straight below the centre
					// height.
					rad = Math.toRadians(lotate - 90);
					x_pos = x + Math.cos(rad) * Math.cos(rad_now) * dis;
					y_pos = y + entity.func_213302_cg() / 2 + Math.sin(rad) * dis;
					z_pos = z + Math.cos(rad) * Math.sin(rad_now) * dis;
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197603_N, x_pos, y_pos, z_pos, (int) 5, 0.1, 0.1, 0.1, 0);
					entity.getPersistentData().func_74780_a("Damage", 5);
					entity.getPersistentData().func_74780_a("Range", 2);
					entity.getPersistentData().func_74780_a("knockback", 0.5);
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("world", world);
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x_pos);
						$_dependencies.put("y", y_pos);
						$_dependencies.put("z", z_pos);
						DamageProcedure.executeProcedure($_dependencies);
					}
					lotate = lotate + 10;
				}
				dis = dis + 1;
			}
		}
		// Pattern 2 hits only two points along one line, with larger values than patterns 0 and 1:
		// 6 damage, range 4 and knockback 1.25.
		if (((entity.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OpWZModVariables.PlayerVariables())).normal_attack == 2)) {
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:normal2")),
						SoundCategory.NEUTRAL, (float) 0.25, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z:normal2")),
						SoundCategory.NEUTRAL, (float) 0.25, (float) 1, false);
			}
			dis = 1;
			for (int index4 = 0; index4 < (int) (2); index4++) {
				// The 90-degree offsets make sin(pitch+90) scale the horizontal reach and
				// cos(pitch+90) the height. With field_70125_A at 0, sin is 1 and cos is 0, so
				// both points lie level at distances 1 and 2.
				x_pos = x + Math.sin(Math.toRadians(entity.field_70125_A + 90)) * Math.cos(Math.toRadians(entity.field_70177_z + 90)) * dis;
				y_pos = y + entity.func_213302_cg() / 2 + Math.cos(Math.toRadians(entity.field_70125_A + 90)) * dis;
				z_pos = z + Math.sin(Math.toRadians(entity.field_70125_A + 90)) * Math.sin(Math.toRadians(entity.field_70177_z + 90)) * dis;
				entity.getPersistentData().func_74780_a("Damage", 6);
				entity.getPersistentData().func_74780_a("Range", 4);
				entity.getPersistentData().func_74780_a("knockback", 1.25);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x_pos);
					$_dependencies.put("y", y_pos);
					$_dependencies.put("z", z_pos);
					DamageProcedure.executeProcedure($_dependencies);
				}
				// Three particle bursts of 100, 50 and 50 are spawned at each point, only when the
				// world is a ServerWorld.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x_pos, y_pos, z_pos, (int) 100, 0.5, 0.5, 0.5, 0.25);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x_pos, y_pos, z_pos, (int) 50, 0.5, 0.5, 0.5, 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, x_pos, y_pos, z_pos, (int) 50, 0.5, 0.5, 0.5, 0.25);
				dis = dis + 1;
			}
		}
	}
}
