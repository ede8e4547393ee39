/*
 * Zeroes the timed-skill counters time and time2, the skill key and the animation key in the
 * entity's persistent data, so the next run of a timed skill such as Skill3Procedure starts again
 * at tick 1 with animation 0.
 */
package net.mcreator.op_w_z.procedures;

import java.util.Map;

import net.mcreator.op_w_z.OpWZMod;
import net.minecraft.entity.Entity;

public class SkillEffectExpiresProcedure {
//エフェクトが切れるときの処理

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OpWZMod.LOGGER.warn("Failed to load dependency entity for procedure SkillEffectExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74780_a("time2", 0);
		entity.getPersistentData().func_74780_a("time", 0);
		entity.getPersistentData().func_74780_a("skill", 0);
		entity.getPersistentData().func_74780_a("Z_animation", 0);
	}
}
