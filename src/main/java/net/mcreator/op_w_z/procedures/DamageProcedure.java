/*
 * Checks five dependencies in order and stops at the first one that is missing or null, logging
 * only when the key is absent from the map. It then finds every entity whose box meets the cube,
 * skipping the caster and any that are not living. Damage, Range and knockback are read from the
 * caster on each call, so callers write them just before calling.
 */
package net.mcreator.op_w_z.procedures;

import java.util.Map;

import net.mcreator.op_w_z.OpWZMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

/**
 * Hits every living entity but the caster inside the cube of side "Range" centred on (x, y, z): it takes "Damage"
 * and is knocked back from that point with strength "knockback". The three values are read from the caster's
 * persistent data.
 */
public class DamageProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OpWZMod.LOGGER.warn("Failed to load dependency entity for procedure Damage!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OpWZMod.LOGGER.warn("Failed to load dependency x for procedure Damage!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OpWZMod.LOGGER.warn("Failed to load dependency y for procedure Damage!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OpWZMod.LOGGER.warn("Failed to load dependency z for procedure Damage!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OpWZMod.LOGGER.warn("Failed to load dependency world for procedure Damage!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened to a double. Any value that is neither Integer nor Double makes
		// the cast fail.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Range is the full side length. For example, with x = 10 and Range 2 the box spans 9 to
		// 11. A missing Range reads as 0, which gives a zero-size box at the point.
		double range = entity.getPersistentData().func_74769_h("Range");
		for (Entity entityiterator : world.func_175647_a(Entity.class,
				new AxisAlignedBB(x - (range / 2d), y - (range / 2d), z - (range / 2d), x + (range / 2d), y + (range / 2d), z + (range / 2d)), null)) {
			// The identity check keeps the caster out even when it stands inside the cube.
			if (entityiterator != entity && entityiterator instanceof LivingEntity) {
				// Damage is read again for each target and reads as 0 when the caster has no such
				// key. Every target takes the same damage source.
				entityiterator.func_70097_a(DamageSource.field_76377_j, (float) entity.getPersistentData().func_74769_h("Damage"));
				// The push points away from (x, y, z).
				((LivingEntity) entityiterator).func_233627_a_((float) entity.getPersistentData().func_74769_h("knockback"),
						x - entityiterator.func_226277_ct_(), z - entityiterator.func_226281_cx_());
			}
		}
	}
}
