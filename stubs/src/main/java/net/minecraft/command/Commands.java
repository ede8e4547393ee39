// Stand-in for Minecraft (not the game): runs the two commands the mod and the example use,
// "/setblock <x> <y> <z> <block>" (a "~" coordinate is relative to the source, floored) and
// "/gamerule <name> <true|false>".
package net.minecraft.command;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	public int func_197059_a(CommandSource source, String command) {
		String[] words = command.trim().split("\\s+");
		try {
			if (words[0].equals("/setblock") && words.length == 5) {
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[4]));
				if (block != null) {
					BlockPos pos = new BlockPos(coordinate(words[1], source.pos.field_72450_a), coordinate(words[2], source.pos.field_72448_b),
							coordinate(words[3], source.pos.field_72449_c));
					source.world.setBlockState(pos, block.getDefaultState());
					source.sendFeedback("Changed the block at " + pos.x() + ", " + pos.y() + ", " + pos.z());
					return 1;
				}
			}
			if (words[0].equals("/gamerule") && words.length == 3 && source.world.func_72912_H().func_82574_x().set(words[1], words[2])) {
				source.sendFeedback("Gamerule " + words[1] + " is now set to: " + words[2]);
				return 1;
			}
		} catch (NumberFormatException e) {
			// answered below
		}
		source.sendFeedback("Unknown or incomplete command: " + command);
		return 0;
	}

	private static double coordinate(String word, double origin) {
		if (!word.startsWith("~"))
			return Double.parseDouble(word);
		return origin + (word.length() > 1 ? Double.parseDouble(word.substring(1)) : 0);
	}
}
