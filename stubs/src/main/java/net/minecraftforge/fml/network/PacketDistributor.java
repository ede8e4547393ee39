// Stand-in for Forge (not Forge itself): where a message goes; here only to one player's client.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

	public static class PacketTarget {
		public final Object target;

		PacketTarget(Object target) {
			this.target = target;
		}
	}

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget(target.get());
	}
}
