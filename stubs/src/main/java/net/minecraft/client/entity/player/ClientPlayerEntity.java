// Stand-in for Minecraft (not the game): the client's own player, apart from the server's, so that what the server
// syncs can be seen here.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity {
	/** The server player this client plays; messages to the server come from it. */
	public final ServerPlayerEntity connection;

	public ClientPlayerEntity(World world, ServerPlayerEntity connection) {
		super(world);
		this.connection = connection;
	}
}
