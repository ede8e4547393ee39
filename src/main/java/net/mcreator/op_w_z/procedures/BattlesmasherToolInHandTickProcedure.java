/*
 * On each held tick, consumes a one-shot "smasher" boolean in the entity's persistent data. It
 * then steps the held stack's "smasher" mode forward, or backward when func_225608_bj_() is true,
 * wraps the result into 0–3 and sends the matching per-mode message.
 * BattlesmasherRightClickedInAirProcedure reads the resulting mode to decide which skill fires.
 */
package net.mcreator.op_w_z.procedures;

import java.util.Map;

import net.mcreator.op_w_z.OpWZMod;
import net.mcreator.op_w_z.item.BattlesmasherItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class BattlesmasherToolInHandTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OpWZMod.LOGGER.warn("Failed to load dependency entity for procedure BattlesmasherToolInHandTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				OpWZMod.LOGGER.warn("Failed to load dependency itemstack for procedure BattlesmasherToolInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Without the flag the tick does nothing, so the mode steps only once per time the flag is
		// set.
		if (entity.getPersistentData().func_74767_n("smasher")) {
			// The flag is cleared before the held-item check, so it is consumed even when the main
			// hand holds something else.
			entity.getPersistentData().func_74757_a("smasher", (false));
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == BattlesmasherItem.block) {
				// The two direction tests are exclusive and nothing changes between them, so
				// exactly one runs: +1 normally, −1 when func_225608_bj_() is true.
				if (!entity.func_225608_bj_()) {
					itemstack.func_196082_o().func_74780_a("smasher", (double) (itemstack.func_196082_o().func_74769_h("smasher") + 1));
				}
				if (entity.func_225608_bj_()) {
					itemstack.func_196082_o().func_74780_a("smasher", (double) (itemstack.func_196082_o().func_74769_h("smasher") - 1));
				}
				if (itemstack.func_196082_o().func_74769_h("smasher") == 0) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent(("\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30DE\u30B7\u30F3\u30AC\u30F3")), (false));
					}
				}
				if (itemstack.func_196082_o().func_74769_h("smasher") == 1) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent(("\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30D0\u30B9\u30BF\u30FC")), (false));
					}
				}
				if (itemstack.func_196082_o().func_74769_h("smasher") == 2) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent(("\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30D6\u30E9\u30B9\u30BF\u30FC")), (false));
					}
				}
				if (itemstack.func_196082_o().func_74769_h("smasher") == 3) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent(("\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30C8\u30EB\u30CD\u30FC\u30C9")), (false));
					}
				}
				// Only one wrap step is taken, so the value stays in 0–3 only if it started there.
				// A stored 10 becomes 11 and then 7, yet the mode-0 message is still sent.
				if (itemstack.func_196082_o().func_74769_h("smasher") > 3) {
					itemstack.func_196082_o().func_74780_a("smasher", (double) (itemstack.func_196082_o().func_74769_h("smasher") - 4));
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent(("\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30DE\u30B7\u30F3\u30AC\u30F3")), (false));
					}
				}
				// For example, 0−1=−1 becomes 3 and gets the mode-3 message; the earlier ==3 test
				// saw −1, so the message is not repeated.
				if (itemstack.func_196082_o().func_74769_h("smasher") < 0) {
					itemstack.func_196082_o().func_74780_a("smasher", (double) (itemstack.func_196082_o().func_74769_h("smasher") + 4));
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent(("\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30C8\u30EB\u30CD\u30FC\u30C9")), (false));
					}
				}
			}
		}
	}

}
