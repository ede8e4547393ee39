/*
 * Ignores its dependency map; CooltimePotionEffect calls it with an empty map.
 */
package net.mcreator.op_w_z.procedures;

import java.util.Map;

public class CooltimeEffectExpiresProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
	}

}
