/*
 * Creates one network channel that connects only when the client and the server both report the
 * protocol string "1", and gives out message ids in call order through addNetworkMessage. The
 * constructor subscribes this instance to the mod event bus, which is how registerSounds runs when
 * the sound registry is filled. Each sound's registry name equals its resource path under op_w_z.
 */
package net.mcreator.op_w_z;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's start. It registers the sounds that the procedures look up by name, and holds the logger and the network
 * channel that the other classes use.
 */
@Mod("op_w_z")
public class OpWZMod {
	public static final Logger LOGGER = LogManager.getLogger(OpWZMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare the remote version with "1", so a peer that reports any other
	 * string is refused on either side.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("op_w_z", "op_w_z"), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * This counter gives the next discriminator. Every addNetworkMessage caller shares it, so ids
	 * depend on the order in which the setup handlers run.
	 */
	private static int messageID = 0;

	public OpWZMod() {
		// Registering the instance rather than the class is what makes the non-static
		// registerSounds a listener.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// The id is used before it is incremented, so the first message gets 0, the second gets 1,
		// and so on.
		messageID++;
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Six sounds are registered. For example, "cannon" becomes op_w_z:cannon, and the
		// procedures fetch it from the sound registry by that name.
		for (String sound : new String[]{"tame", "cannon", "reload", "machinegun", "normal1", "normal2"})
			event.getRegistry().register(new SoundEvent(new ResourceLocation("op_w_z", sound)).setRegistryName(sound));
	}
}
