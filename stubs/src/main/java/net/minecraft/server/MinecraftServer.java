// Stand-in for Minecraft (not the game): a server with one flat world and the command manager.
package net.minecraft.server;

import net.minecraft.command.Commands;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private final Commands commands = new Commands();
	public final ServerWorld world = new ServerWorld(this);

	public Commands func_195571_aL() {
		return commands;
	}
}
