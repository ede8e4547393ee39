/*
 * Fires the Battlesmasher skill chosen by the "smasher" value in the item stack's tag. This only
 * happens while the entity has no SkillPotionEffect and holds BattlesmasherItem.block in the main
 * hand. Each mode passes its own number (60, 80, 100 or 90) to func_185145_a for the item on
 * players, and sends a per-mode message. It also applies the skill effect for 500 ticks and stores
 * mode+1 in the player's synced skill variable. BattlesmasherToolInHandTickProcedure cycles the
 * mode value that is read here.
 */
package net.mcreator.op_w_z.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.op_w_z.OpWZMod;
import net.mcreator.op_w_z.OpWZModVariables;
import net.mcreator.op_w_z.item.BattlesmasherItem;
import net.mcreator.op_w_z.potion.SkillPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;

public class BattlesmasherRightClickedInAirProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OpWZMod.LOGGER.warn("Failed to load dependency entity for procedure BattlesmasherRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				OpWZMod.LOGGER.warn("Failed to load dependency itemstack for procedure BattlesmasherRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The anonymous check scans every active effect for SkillPotionEffect.potion and is false
		// for non-living entities. Each mode re-applies that effect for 500 ticks, so reuse is
		// blocked until the effect ends.
		if (!(new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == SkillPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) && (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() ==
				BattlesmasherItem.block) {
			// These are separate ifs rather than else-ifs, but nothing here changes the tag, so at
			// most one mode fires per call. Values outside 0–3, such as 4 or 1.5, fire nothing.
			if (itemstack.func_196082_o().func_74769_h("smasher") == 0) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ().func_185145_a(BattlesmasherItem.block, (int) (60));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent(("\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30DE\u30B7\u30F3\u30AC\u30F3")), (true));
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(SkillPotionEffect.potion, (int) (500), (int) 0, (false), (false)));
				{
					// The skill value is always the mode plus one, here mode 0 gives 1. Entities
					// without the capability skip the update silently.
					double _setval = (double) 1;
					entity.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((OpWZModVariables.PlayerVariables) capability).skill = _setval;
						((OpWZModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			// Mode 1 stores skill 2.
			if (itemstack.func_196082_o().func_74769_h("smasher") == 1) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ().func_185145_a(BattlesmasherItem.block, (int) (80));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent(("\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30D0\u30B9\u30BF\u30FC")), (true));
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(SkillPotionEffect.potion, (int) (500), (int) 0, (false), (false)));
				{
					double _setval = (double) 2;
					entity.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((OpWZModVariables.PlayerVariables) capability).skill = _setval;
						((OpWZModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
			// Mode 2 writes the skill variable before applying the effect; the order has no effect
			// because neither step reads the other.
			if (itemstack.func_196082_o().func_74769_h("smasher") == 2) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ().func_185145_a(BattlesmasherItem.block, (int) (100));
				}
				{
					double _setval = (double) 3;
					entity.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((OpWZModVariables.PlayerVariables) capability).skill = _setval;
						((OpWZModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(SkillPotionEffect.potion, (int) (500), (int) 0, (false), (false)));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent(("\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30D6\u30E9\u30B9\u30BF\u30FC")), (true));
				}
			}
			// Mode 3 also requires func_233570_aj_() to be true; otherwise the call does nothing,
			// with no message and no effect.
			if (itemstack.func_196082_o().func_74769_h("smasher") == 3 && entity.func_233570_aj_()) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_184811_cZ().func_185145_a(BattlesmasherItem.block, (int) (90));
				}
				{
					// Mode 3 stores skill 4.
					double _setval = (double) 4;
					entity.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((OpWZModVariables.PlayerVariables) capability).skill = _setval;
						((OpWZModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(SkillPotionEffect.potion, (int) (500), (int) 0, (false), (false)));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent(("\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30C8\u30EB\u30CD\u30FC\u30C9")), (true));
				}
			}
		}
	}

}
