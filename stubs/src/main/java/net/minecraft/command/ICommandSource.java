// Stand-in for Minecraft (not the game): who gets a command's answer.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSource {
	/** Gets no answer. */
	ICommandSource field_213139_a_ = message -> {
	};

	void sendMessage(ITextComponent message);
}
