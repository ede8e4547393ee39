/*
 * Clears the time3 counter and the skill key, then advances the player capability's normal_attack
 * combo index by one and wraps it back to 0 once it passes 2.
 */
package net.mcreator.op_w_z.procedures;

import java.util.Map;

import net.mcreator.op_w_z.OpWZMod;
import net.mcreator.op_w_z.OpWZModVariables;
import net.minecraft.entity.Entity;

public class WeakattackEffectExpiresProcedure {
//エフェクト切れ時の処理

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OpWZMod.LOGGER.warn("Failed to load dependency entity for procedure WeakattackEffectExpires!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74780_a("time3", 0);
		entity.getPersistentData().func_74780_a("skill", 0);
		{
			// When the capability is missing, the read falls back to a new PlayerVariables, but
			// ifPresent then writes nothing, so an entity without the capability is left
			// unchanged.
			double _setval = (double) ((entity.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OpWZModVariables.PlayerVariables())).normal_attack + 1);
			entity.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((OpWZModVariables.PlayerVariables) capability).normal_attack = _setval;
				((OpWZModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Reading back the value just written gives the wrap: a stored 2 becomes 3 and is synced,
		// then is set to 0 and synced again, so the index cycles 0, 1, 2.
		if ((entity.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OpWZModVariables.PlayerVariables())).normal_attack > 2) {
			{
				double _setval = (double) 0;
				entity.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((OpWZModVariables.PlayerVariables) capability).normal_attack = _setval;
					((OpWZModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
	}
}
