// Stand-in for Minecraft (not the game): the server's world; particles are counted by type for the example.
package net.minecraft.world.server;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerWorld extends World {
	public final Map<String, Integer> particles = new TreeMap<>();

	public ServerWorld(MinecraftServer server) {
		super(false, server);
	}

	public int func_195598_a(BasicParticleType type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		particles.merge(type.name, count, Integer::sum);
		return count;
	}
}
