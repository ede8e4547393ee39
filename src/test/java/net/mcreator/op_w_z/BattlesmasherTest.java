/*
 * Drives the battlesmasher item through Main's scripted actions and checks what each action leaves
 * behind: the mode stored under smasher, the player's messages, the cooldown, the skill effect and
 * the skill and normal_attack capability variables. Each test builds its own world through
 * Main.start, usually by way of holding, which gives the item and writes a starting mode. Several
 * checks read the same variables on the client player as well as the server player. This shows
 * that the server synced them into a separate object.
 */
package net.mcreator.op_w_z;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.op_w_z.item.BattlesmasherItem;
import net.mcreator.op_w_z.potion.SkillPotionEffect;
import net.mcreator.op_w_z.procedures.BattlesmasherRightClickedInAirProcedure;
import net.mcreator.op_w_z.procedures.BattlesmasherToolInHandTickProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;

class BattlesmasherTest {
	/**
	 * These are the four mode messages, indexed by mode 0 to 3. Tests compare the whole message
	 * list to one entry, so a mode change or a right-click must send exactly that one message.
	 */
	static final String[] MODE_NAMES = {"\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30DE\u30B7\u30F3\u30AC\u30F3",
			"\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30D0\u30B9\u30BF\u30FC", "\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30D6\u30E9\u30B9\u30BF\u30FC",
			"\u00A75\u30B9\u30DE\u30C3\u30B7\u30E5 \u30C8\u30EB\u30CD\u30FC\u30C9"};

	/**
	 * The starting mode is written under the key smasher, where the key handler and the
	 * right-click procedure read it back.
	 */
	static ServerPlayerEntity holding(int mode) {
		ServerPlayerEntity player = Main.start();
		Main.act(player, "give op_w_z:battlesmasher");
		player.func_184614_ca().func_196082_o().func_74780_a("smasher", mode);
		return player;
	}

	/**
	 * Returns null rather than a default PlayerVariables when the capability is absent, so a
	 * missing capability fails the test instead of passing on default zeros.
	 */
	static OpWZModVariables.PlayerVariables variables(Entity entity) {
		return entity.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Main.act adds the summoned entity through the world, and this takes the last entry of the
	 * world's entity list as that entity.
	 */
	static LivingEntity summon(ServerPlayerEntity player, String at) {
		Main.act(player, "summon " + at);
		List<Entity> entities = player.field_70170_p.entities;
		return (LivingEntity) entities.get(entities.size() - 1);
	}

	/**
	 * The tests read the mode only after this tick. A second tick later leaves the mode unchanged,
	 * which shows one press is applied once and not on every tick.
	 */
	static void pressModeKey(ServerPlayerEntity player) {
		Main.act(player, "key key.op_w_z.smasher");
		Main.act(player, "tick 1");
	}

	@Test
	void modeKeyStepsTheHeldModeForwardAndBackWrapping() {
		ServerPlayerEntity player = holding(0);
		CompoundNBT tag = player.func_184614_ca().func_196082_o();
		// From mode 0, four presses step to 1, 2 and 3, then wrap back to 0. Messages are cleared
		// before each press, so each press must send only its own mode's message.
		for (int mode : new int[]{1, 2, 3, 0}) {
			player.messages.clear();
			pressModeKey(player);
			assertEquals(mode, tag.func_74769_h("smasher"));
			assertEquals(List.of(MODE_NAMES[mode]), player.messages);
		}
		// Sneaking reverses the step, so one press from 0 wraps down to 3.
		Main.act(player, "sneak on");
		pressModeKey(player);
		assertEquals(3, tag.func_74769_h("smasher"));
		Main.act(player, "tick 1");
		assertEquals(3, tag.func_74769_h("smasher"));
	}

	@Test
	void theFlagWithoutTheBattlesmasherHeldIsOnlyCleared() {
		// The player is given nothing, so the stack passed to the procedure is not the one in
		// hand. The flag must then be dropped, with the stack's mode left at 0 and no message
		// sent.
		ServerPlayerEntity player = Main.start();
		ItemStack stack = new ItemStack(BattlesmasherItem.block);
		player.getPersistentData().func_74757_a("smasher", true);
		BattlesmasherToolInHandTickProcedure.executeProcedure(Map.of("entity", player, "itemstack", stack));
		assertFalse(player.getPersistentData().func_74767_n("smasher"));
		assertEquals(0, stack.func_196082_o().func_74769_h("smasher"));
		assertTrue(player.messages.isEmpty());
	}

	@Test
	void rightClickStartsTheSkillOfEachMode() {
		// Cooldown ticks for modes 0 to 3. The skill variable is mode + 1, so mode 0 gives skill
		// 1, which SkillOnEffectActiveTickProcedure routes to Skill0Procedure.
		int[] cooldowns = {60, 80, 100, 90};
		for (int mode = 0; mode < 4; mode++) {
			ServerPlayerEntity player = holding(mode);
			Main.act(player, "use");
			assertEquals(cooldowns[mode], player.func_184811_cZ().getCooldown(BattlesmasherItem.block));
			assertEquals(List.of(MODE_NAMES[mode]), player.messages);
			// This takes the first active effect, so the skill effect must come first after a use;
			// its duration is 500 whatever the mode.
			EffectInstance effect = player.func_70651_bq().iterator().next();
			assertSame(SkillPotionEffect.potion, effect.func_188419_a());
			assertEquals(500, effect.getDuration());
			assertEquals(mode + 1, variables(player).skill);
			OpWZModVariables.PlayerVariables client = variables(Minecraft.func_71410_x().field_71439_g);
			assertNotSame(variables(player), client);
			assertEquals(mode + 1, client.skill);
		}
	}

	@Test
	void rightClickDoesNothingWhileASkillRunsOffTheGroundOrWithoutTheBattlesmasher() {
		// There are three refused cases: a skill effect already running, a player lifted to y 70
		// above the floor at 64, and a procedure called while the player holds nothing. None of
		// them may set a cooldown, a skill or a message.
		ServerPlayerEntity running = holding(0);
		Main.act(running, "effect op_w_z:skill 100");
		Main.act(running, "use");
		ServerPlayerEntity jumping = holding(3);
		Main.act(jumping, "tp 0 70 0");
		Main.act(jumping, "use");
		ServerPlayerEntity emptyHanded = Main.start();
		BattlesmasherRightClickedInAirProcedure.executeProcedure(Map.of("entity", emptyHanded, "itemstack", new ItemStack(BattlesmasherItem.block)));
		for (ServerPlayerEntity player : List.of(running, jumping, emptyHanded)) {
			assertEquals(0, player.func_184811_cZ().getCooldown(BattlesmasherItem.block));
			assertEquals(0, variables(player).skill);
			assertTrue(player.messages.isEmpty());
		}
		// Only the lifted player is checked for the effect, because the running one was given it
		// by the effect command.
		assertFalse(jumping.func_70644_a(SkillPotionEffect.potion));
	}

	@Test
	void swingsHitATargetInFrontAndTheComboCycles() {
		ServerPlayerEntity player = holding(0);
		LivingEntity target = summon(player, "0 64 2");
		// Health after each swing from 20 is 15, 10 and 4, so the three combo hits deal 5, 5 and
		// 6. normal_attack steps 1, 2 and then back to 0, and the 10 ticks between swings let it
		// advance and sync to the client.
		float[] health = {15, 10, 4};
		int[] next = {1, 2, 0};
		for (int step = 0; step < 3; step++) {
			Main.act(player, "swing");
			assertEquals(health[step], target.getHealth());
			Main.act(player, "tick 10");
			assertEquals(next[step], variables(player).normal_attack);
			assertEquals(next[step], variables(Minecraft.func_71410_x().field_71439_g).normal_attack);
		}
	}
}
