/*
 * Registers one item and sends three of its hooks into procedures, passing each a map of named
 * dependencies. The use hook gives the player and the stack from the parent's result to the
 * right-click procedure. The inventory tick does the same, but only while the item sits in the
 * selected slot. The swing hook runs the normal attack only when the weakattack effect is absent.
 * After registration, the registry fills the static field with the registered item.
 */
package net.mcreator.op_w_z.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.op_w_z.potion.WeakattackPotionEffect;
import net.mcreator.op_w_z.procedures.BattlesmasherRightClickedInAirProcedure;
import net.mcreator.op_w_z.procedures.BattlesmasherToolInHandTickProcedure;
import net.mcreator.op_w_z.procedures.NormalattackProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Battlesmasher. Right-click starts the skill of the stack's mode, holding it lets the mode key step the mode,
 * and a swing makes the normal attack while the short weakattack effect is not on.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BattlesmasherItem {
	@SubscribeEvent
	public static void registerItem(RegistryEvent.Register<Item> event) {
		event.getRegistry().register(new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties());
			// The name battlesmasher must match the ObjectHolder path at the bottom of this class.
			setRegistryName("battlesmasher");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The parent's result is returned unchanged, and its stack is the one handed to the
			// procedure.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", ar.func_188398_b());
			BattlesmasherRightClickedInAirProcedure.executeProcedure($_dependencies);
			return ar;
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			// The tick hook runs for every inventory slot, but only the selected slot passes this
			// check, so the procedure runs on each tick the item is the held hotbar item.
			if (selected) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				BattlesmasherToolInHandTickProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
			boolean retval = super.onEntitySwing(itemstack, entity);
			// The weakattack effect spaces the swings out; its end moves the combo to its next step.
			if (!entity.func_70644_a(WeakattackPotionEffect.potion)) {
				// The effect lasts 10 ticks at amplifier 0 with both flags false. A swing during
				// those ticks only does the parent's swing.
				entity.func_195064_c(new EffectInstance(WeakattackPotionEffect.potion, 10, 0, false, false));
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", entity.field_70170_p);
				$_dependencies.put("x", entity.func_226277_ct_());
				$_dependencies.put("y", entity.func_226278_cu_());
				$_dependencies.put("z", entity.func_226281_cx_());
				$_dependencies.put("entity", entity);
				// The position passed is the entity's at swing time, read after the effect has
				// been added.
				NormalattackProcedure.executeProcedure($_dependencies);
			}
			// The parent's return value is kept whether or not the attack ran.
			return retval;
		}
	}

	@ObjectHolder("op_w_z:battlesmasher")
	public static final Item block = null;
}
