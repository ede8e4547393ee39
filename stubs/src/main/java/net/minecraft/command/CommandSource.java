// Stand-in for Minecraft (not the game): where and by whom a command runs.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final ICommandSource source;
	public final Vector3d pos;
	public final ServerWorld world;
	private final boolean feedback;

	/**
	 * Keeps only the source, position and world, ignoring the rest, unlike Minecraft's
	 * CommandSource, which stores them all.
	 */
	public CommandSource(ICommandSource source, Vector3d pos, Vector2f rotation, ServerWorld world, int permissionLevel, String name,
			ITextComponent displayName, MinecraftServer server, Entity entity) {
		this(source, pos, world, true);
	}

	private CommandSource(ICommandSource source, Vector3d pos, ServerWorld world, boolean feedback) {
		this.source = source;
		this.pos = pos;
		this.world = world;
		this.feedback = feedback;
	}

	public CommandSource func_197031_a() {
		return new CommandSource(source, pos, world, false);
	}

	public void sendFeedback(String message) {
		if (feedback)
			source.sendMessage(new StringTextComponent(message));
	}
}
