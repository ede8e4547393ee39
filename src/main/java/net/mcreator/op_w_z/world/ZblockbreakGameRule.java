package net.mcreator.op_w_z.world;

import net.minecraft.world.GameRules;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * The game rule zblockbreak, off by default. While it is on, the skills clear the blocks they hit. It is registered at
 * setup, before any world exists.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ZblockbreakGameRule {
	@SubscribeEvent
	public static void registerGameRule(FMLCommonSetupEvent event) {
		gamerule = GameRules.func_234903_a_("zblockbreak", GameRules.Category.PLAYER, GameRules.BooleanValue.func_223568_b(false));
	}

	public static GameRules.RuleKey<GameRules.BooleanValue> gamerule;
}
