/*
 * Runs each battlesmasher skill over world ticks and checks the outcome: bullets fired, damage and
 * fire on a summoned target, and blocks cleared or kept under zblockbreak. It also checks that the
 * persistent counters and the effect are cleared when a skill ends. It reuses holding and summon
 * from BattlesmasherTest, so the skill number is mode + 1, and data reads persistent values as
 * doubles. The last two tests call DamageProcedure and Skill2Procedure directly with hand-built
 * dependency maps, to pin down area damage and the missing-dependency warning.
 */
package net.mcreator.op_w_z;

import static net.mcreator.op_w_z.BattlesmasherTest.holding;
import static net.mcreator.op_w_z.BattlesmasherTest.summon;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.op_w_z.item.JudanItem;
import net.mcreator.op_w_z.potion.CooltimePotionEffect;
import net.mcreator.op_w_z.potion.SkillPotionEffect;
import net.mcreator.op_w_z.procedures.DamageProcedure;
import net.mcreator.op_w_z.procedures.Skill2Procedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;

class SkillsTest {
	static Block block(ServerPlayerEntity player, int x, int y, int z) {
		return player.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	static double data(Entity entity, String key) {
		return entity.getPersistentData().func_74769_h(key);
	}

	@Test
	void machineGunFires39BulletsAndEndsAtTick50() {
		ServerPlayerEntity player = holding(0);
		Main.act(player, "use");
		// After use and 49 ticks the effect is still on and 39 bullets exist. The effect was given
		// 500 ticks, so its removal on the next tick, together with time reset to 0, is done by
		// the skill itself.
		Main.act(player, "tick 49");
		List<Entity> bullets = player.field_70170_p.entities.stream().filter(e -> e instanceof JudanItem.ArrowCustomEntity).toList();
		assertEquals(39, bullets.size());
		// The first bullet must move toward +z.
		assertTrue(bullets.get(0).func_213322_ci().field_72449_c > 0);
		assertTrue(player.func_70644_a(SkillPotionEffect.potion));
		Main.act(player, "tick 1");
		assertFalse(player.func_70644_a(SkillPotionEffect.potion));
		assertEquals(0, data(player, "time"));
		// The list must equal exactly these two sounds in this order, so each plays once per
		// skill.
		assertEquals(List.of("op_w_z:reload", "op_w_z:machinegun"), player.field_70170_p.sounds);
	}

	/** The blaster fired along +z from x = -0.5, where truncating and flooring pick different blocks. */
	static ServerPlayerEntity blast(String rule, LivingEntity[] target) {
		ServerPlayerEntity player = holding(2);
		Main.act(player, "/gamerule zblockbreak " + rule);
		Main.act(player, "tp -0.5 64 0");
		// Bedrock is placed in the beam's path. blocksSet is cleared afterwards so that the
		// rule-off test sees only blocks the blast itself set.
		Main.act(player, "/setblock -1 64 5 minecraft:bedrock");
		player.field_70170_p.blocksSet.clear();
		target[0] = summon(player, "-0.5 64 10");
		// An extra effect with amplifier 3 is applied for 100 ticks before the use, so the blast
		// runs under it. The Damage value of 50 checked later is the one reached that way.
		player.func_195064_c(new EffectInstance(Effects.field_76420_g, 100, 3, false, false));
		Main.act(player, "use");
		Main.act(player, "tick 40");
		return player;
	}

	@Test
	void blasterHurtsAndBurnsATargetAndClearsBlocksButNeverBedrock() {
		LivingEntity[] target = new LivingEntity[1];
		ServerPlayerEntity player = blast("true", target);
		assertEquals(0, target[0].getHealth());
		assertTrue(target[0].fire > 0);
		assertEquals(50, data(player, "Damage"));
		// The cleared block is checked in column x = -1, the floored column of -0.5; truncating
		// would have given column 0.
		assertSame(Blocks.AIR, block(player, -1, 63, 10));
		assertSame(Blocks.field_150357_h, block(player, -1, 64, 5));
		assertFalse(player.func_70644_a(SkillPotionEffect.potion));
		assertEquals(0, data(player, "time"));
		assertEquals(0, data(player, "time2"));
	}

	@Test
	void blasterClearsNoBlockWithTheRuleOff() {
		LivingEntity[] target = new LivingEntity[1];
		ServerPlayerEntity player = blast("false", target);
		assertTrue(player.field_70170_p.blocksSet.isEmpty());
		assertSame(Blocks.STONE, block(player, -1, 63, 10));
		assertEquals(0, target[0].getHealth());
	}

	@Test
	void groundSmashHoldsTheCasterHurtsATargetAtTick30AndSparesBedrock() {
		ServerPlayerEntity player = holding(3);
		Main.act(player, "/gamerule zblockbreak true");
		Main.act(player, "/setblock -4 63 0 minecraft:bedrock");
		Main.act(player, "/setblock -1 64 0 minecraft:stone");
		LivingEntity target = summon(player, "5 64 0");
		Main.act(player, "use");
		Main.act(player, "tick 29");
		// The target keeps its 20 health through tick 29, so the hit lands on tick 30 and deals
		// 18, leaving 2.
		assertEquals(20, target.getHealth());
		// This velocity is set just before the hit tick, and its x part reads 0 afterwards, which
		// shows the skill holds the caster in place.
		player.func_213293_j(1, 0, 1);
		Main.act(player, "tick 1");
		assertEquals(0, player.func_213322_ci().field_72450_a);
		assertEquals(2, target.getHealth());
		assertSame(Blocks.AIR, block(player, 0, 63, 0));
		assertSame(Blocks.field_150357_h, block(player, -4, 63, 0));
		assertSame(Blocks.AIR, block(player, -1, 64, 0));
		Main.act(player, "tick 20");
		assertFalse(player.func_70644_a(SkillPotionEffect.potion));
		assertEquals(0, data(player, "time"));
		assertEquals(0, data(player, "time2"));
	}

	@Test
	void skillEffectRunningOutClearsTheCounters() {
		ServerPlayerEntity player = Main.start();
		// Each counter is seeded with 7. When the 5-tick effect runs out, all four must be back to
		// 0, though no skill ran.
		for (String key : new String[]{"time", "time2", "skill", "Z_animation"})
			player.getPersistentData().func_74780_a(key, 7);
		Main.act(player, "effect op_w_z:skill 5");
		Main.act(player, "tick 5");
		assertFalse(player.func_70644_a(SkillPotionEffect.potion));
		for (String key : new String[]{"time", "time2", "skill", "Z_animation"})
			assertEquals(0, data(player, key), key);
	}

	@Test
	void cooltimeEffectIsGivenTicksAndEnds() {
		ServerPlayerEntity player = Main.start();
		Main.act(player, "effect op_w_z:cooltime 20");
		Main.act(player, "tick 19");
		assertTrue(player.func_70644_a(CooltimePotionEffect.potion));
		Main.act(player, "tick 1");
		assertFalse(player.func_70644_a(CooltimePotionEffect.potion));
	}

	@Test
	void damageHitsLivingEntitiesInTheCubeButNotTheCasterAndPushesThemAway() {
		ServerPlayerEntity player = Main.start();
		// The caster stands at the centre (0.5, 64.5, 0), with one target 1 block off in x and one
		// 3.5 off. With Range 4 only the near one loses its 3 Damage and is pushed to +x, so the
		// area ends before 3.5 blocks. The caster keeps its 20 health.
		LivingEntity near = summon(player, "1.5 64 0");
		LivingEntity far = summon(player, "4 64 0");
		player.getPersistentData().func_74780_a("Damage", 3);
		player.getPersistentData().func_74780_a("Range", 4);
		player.getPersistentData().func_74780_a("knockback", 1);
		DamageProcedure.executeProcedure(Map.of("entity", player, "world", player.field_70170_p, "x", 0.5, "y", 64.5, "z", 0.0));
		assertEquals(17, near.getHealth());
		assertTrue(near.func_213322_ci().field_72450_a > 0);
		assertEquals(20, far.getHealth());
		assertEquals(20, player.getHealth());
	}

	@Test
	void aProcedureMissingADependencyWarnsAndChangesNothing() {
		// The player is started before System.out is redirected, so the capture holds only the
		// procedure's warning. The finally block restores the console even if the procedure
		// throws.
		ServerPlayerEntity player = Main.start();
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// world is left out on purpose, so the procedure must log the warning and return
			// before it touches time.
			Skill2Procedure.executeProcedure(Map.of("entity", player, "x", 0, "y", 64, "z", 0));
		} finally {
			System.setOut(console);
		}
		assertTrue(printed.toString().contains("Failed to load dependency world for procedure Skill2!"));
		assertEquals(0, data(player, "time"));
	}
}
