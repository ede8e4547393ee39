/*
 * Ignores its dependency map; the cooltime effect's tick hook passes it empty.
 */
package net.mcreator.op_w_z.procedures;

import java.util.Map;

public class CooltimeOnEffectActiveTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
	}

}
