/*
 * In common setup this registers an empty network message. On the client only, it also registers a
 * key binding that defaults to R in the misc category. The game-bus listener compares each key
 * event with the binding's current key code, so a rebound key still works. The message carries no
 * payload, and its arrival alone is the signal.
 */
package net.mcreator.op_w_z.keybind;

import java.util.function.Supplier;

import org.lwjgl.glfw.GLFW;

import net.mcreator.op_w_z.OpWZMod;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The mode key (R). A press is sent to the server, which sets the player's persistent "smasher" flag; the next tick
 * with the Battlesmasher held then steps the mode.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SmasherKeyBinding {
	/**
	 * This stays null until client setup runs, so on a dedicated server it is never set.
	 */
	public static KeyBinding keys;

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		OpWZMod.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@SubscribeEvent
	public static void registerKeyBinding(FMLClientSetupEvent event) {
		keys = new KeyBinding("key.op_w_z.smasher", GLFW.GLFW_KEY_R, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
	}

	@Mod.EventBusSubscriber
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// Only the initial press counts, not repeats or releases, so holding the key down
			// sends one message.
			if (event.getKey() == keys.getKey().func_197937_c() && event.getAction() == GLFW.GLFW_PRESS)
				OpWZMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
		}
	}

	public static class KeyBindingPressedMessage {
		public KeyBindingPressedMessage() {
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
		}

		/**
		 * Encoding and decoding both write and read nothing.
		 */
		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
		}

		// Runs on the server for the player who pressed the key.
		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// This handler only ever sets the flag to true.
			context.enqueueWork(() -> context.getSender().getPersistentData().func_74757_a("smasher", true));
			// The packet is marked handled at once, while the flag write runs later on the server
			// thread.
			context.setPacketHandled(true);
		}
	}
}
