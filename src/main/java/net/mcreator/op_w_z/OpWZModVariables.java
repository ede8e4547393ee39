/*
 * During common setup this registers the capability type with its NBT storage and default factory,
 * and also registers the sync message. Every player entity gets a provider whose lazy instance
 * comes from the injected capability's default. The storage turns the two doubles into a compound
 * and back. The sync message reuses that same storage on the wire, so a new variable must be added
 * to writeNBT, readNBT and the handler together. Syncing only goes from the server to the client.
 */
package net.mcreator.op_w_z;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The per-player variables skill and normal_attack, kept in a capability on every player. The server's values are
 * sent to that player's client after each change.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OpWZModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// PlayerVariables::new is the default factory behind getDefaultInstance, which each
		// provider calls.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
		// Common setup runs on both sides, so both register this message. Its id depends on when
		// this runs relative to the other addNetworkMessage callers.
		OpWZMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Forge fills this field once the capability is registered. Before that it is null, so the
	 * provider and the message code depend on registration having run first.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@Mod.EventBusSubscriber
	public static class PlayerVariablesAttacher {
		@SubscribeEvent
		public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the capability, so a lookup on any other entity yields an empty
			// optional.
			if (event.getObject() instanceof PlayerEntity)
				event.addCapability(new ResourceLocation("op_w_z", "player_variables"), new PlayerVariablesProvider());
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * LazyOptional.of defers creating the default instance until the capability is first
		 * requested. Each attached player gets its own instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional. The side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// These keys must match the ones that readNBT reads.
			nbt.func_74780_a("skill", instance.skill);
			nbt.func_74780_a("normal_attack", instance.normal_attack);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast assumes the tag is a compound, as writeNBT produces.
			CompoundNBT nbt = (CompoundNBT) inbt;
			// A missing key reads as 0, so a compound without these entries sets both values to 0.
			instance.skill = nbt.func_74769_h("skill");
			instance.normal_attack = nbt.func_74769_h("normal_attack");
		}
	}

	public static class PlayerVariables {
		public double skill = 0;
		public double normal_attack = 0;

		/**
		 * Only a server player triggers a send, and the packet goes to that one player. On the
		 * client, or for any other entity, the call does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				OpWZMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decoding builds a fresh PlayerVariables and fills it through the same storage,
			// passing no side.
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// The storage result is written to the buffer as a compound, so this encoding and the
			// decoding constructor must stay symmetric.
			buffer.func_150786_a((CompoundNBT) PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, message.data, null));
		}

		// Runs on the client: the values are copied into the client player's own variables.
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy runs as queued work on the main game thread, not on the network thread that
			// received the packet.
			context.enqueueWork(() -> {
				PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables());
				variables.skill = message.data.skill;
				variables.normal_attack = message.data.normal_attack;
			});
			// The packet is marked handled at once, while the queued copy runs later.
			context.setPacketHandled(true);
		}
	}
}
