package net.mcreator.op_w_z.procedures;

import java.util.Map;

import net.mcreator.op_w_z.OpWZMod;
import net.mcreator.op_w_z.OpWZModVariables;
import net.minecraft.entity.Entity;

/**
 * Runs one tick of the skill that the player's "skill" variable names: 1 machine gun, 3 blaster, 4 ground smash.
 * Skill 2 has no procedure, so its effect simply runs out.
 */
public class SkillOnEffectActiveTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OpWZMod.LOGGER.warn("Failed to load dependency entity for procedure SkillOnEffectActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double skill = (entity.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OpWZModVariables.PlayerVariables())).skill;
		if (skill == 1) {
			Skill0Procedure.executeProcedure(dependencies);
		}
		if (skill == 3) {
			Skill2Procedure.executeProcedure(dependencies);
		}
		if (skill == 4) {
			Skill3Procedure.executeProcedure(dependencies);
		}
	}
}
