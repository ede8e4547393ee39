/*
 * Checks that Main.start has loaded the mod. The six sounds, three potion effects, the
 * battlesmasher item and the bullet entity type must be in the Forge registries, with the same
 * objects in the mod's static holder fields. The smasher key must be registered and the player
 * must carry the variables capability. The second test drives the zblockbreak game rule through
 * the /gamerule command, starting from its default of off.
 */
package net.mcreator.op_w_z;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.op_w_z.item.BattlesmasherItem;
import net.mcreator.op_w_z.item.JudanItem;
import net.mcreator.op_w_z.keybind.SmasherKeyBinding;
import net.mcreator.op_w_z.potion.CooltimePotionEffect;
import net.mcreator.op_w_z.potion.SkillPotionEffect;
import net.mcreator.op_w_z.potion.WeakattackPotionEffect;
import net.mcreator.op_w_z.world.ZblockbreakGameRule;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadingTest {
	@Test
	void loadingRegistersEverythingAndFillsTheHolders() {
		ServerPlayerEntity player = Main.start();
		for (String sound : new String[]{"tame", "cannon", "reload", "machinegun", "normal1", "normal2"})
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("op_w_z", sound)), sound);
		// assertSame, not assertEquals, because other tests compare effects and items against
		// these holders by identity.
		assertSame(ForgeRegistries.POTIONS.getValue(new ResourceLocation("op_w_z:cooltime")), CooltimePotionEffect.potion);
		assertSame(ForgeRegistries.POTIONS.getValue(new ResourceLocation("op_w_z:skill")), SkillPotionEffect.potion);
		assertSame(ForgeRegistries.POTIONS.getValue(new ResourceLocation("op_w_z:weakattack")), WeakattackPotionEffect.potion);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("op_w_z:battlesmasher")), BattlesmasherItem.block);
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("op_w_z:entitybulletjudan")), JudanItem.arrow);
		// The holders are also checked for null because assertSame would pass if both the registry
		// lookup and the holder were null.
		assertNotNull(BattlesmasherItem.block);
		assertNotNull(JudanItem.arrow);
		assertTrue(ClientRegistry.KEY_BINDINGS.contains(SmasherKeyBinding.keys));
		assertTrue(player.getCapability(OpWZModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
	}

	@Test
	void gameruleCommandTurnsBlockClearingOnAndOff() {
		ServerPlayerEntity player = Main.start();
		// rules is read once and queried again after each command, so the command must change this
		// same GameRules object.
		GameRules rules = player.field_70170_p.func_72912_H().func_82574_x();
		assertFalse(rules.func_223586_b(ZblockbreakGameRule.gamerule));
		// The leading slash sends the line to Main.act's command branch. The feedback reaches
		// player.messages because the CommandSource built there has feedback on.
		Main.act(player, "/gamerule zblockbreak true");
		assertTrue(rules.func_223586_b(ZblockbreakGameRule.gamerule));
		assertTrue(player.messages.contains("Gamerule zblockbreak is now set to: true"));
		Main.act(player, "/gamerule zblockbreak false");
		assertFalse(rules.func_223586_b(ZblockbreakGameRule.gamerule));
	}
}
