// Stand-in for the game (not the game): the example. It loads the mod, makes the flat world and a player standing at
// (0, 64, 0), who is also the client's player, then reads a session file, one action a line, and prints after each
// line what it caused. It names no mod class: items, effects and keys are found through the registries.
package net.minecraft.client.main;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	private static int entitiesReported;

	/**
	 * args[0] is taken as the path of a session file, unlike Minecraft's client Main, whose
	 * arguments are launcher options for starting the game.
	 */
	public static void main(String[] args) throws IOException {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		ServerPlayerEntity player = start();
		out.print(report(player));
		for (String line : Files.readAllLines(Path.of(args[0]))) {
			if (line.isBlank())
				continue;
			out.println("> " + line);
			if (line.startsWith("#"))
				continue;
			try {
				act(player, line);
			} catch (IllegalArgumentException e) {
				out.println("  ! " + e.getMessage());
			}
			out.print(report(player));
		}
	}

	/** Loads the mod (once), makes a new world and its player, and makes that player the client's. */
	public static ServerPlayerEntity start() {
		ModLoader.load();
		ServerWorld world = new MinecraftServer().world;
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(0, 64, 0);
		world.func_217376_c(player);
		Minecraft.func_71410_x().field_71439_g = new ClientPlayerEntity(new World(true, null), player);
		entitiesReported = 0;
		return player;
	}

	/** One action of a session file. */
	public static void act(ServerPlayerEntity player, String line) {
		ServerWorld world = (ServerWorld) player.field_70170_p;
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
		case "give" -> player.mainHand = new ItemStack(lookup(ForgeRegistries.ITEMS, words[1]));
		case "summon" -> {
			LivingEntity target = EntityType.MOB.create(world);
			target.func_70107_b(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			world.func_217376_c(target);
		}
		case "look" -> {
			player.field_70177_z = Float.parseFloat(words[1]);
			player.field_70125_A = Float.parseFloat(words[2]);
		}
		case "tp" -> player.func_70107_b(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
		case "sneak" -> player.setSneaking(words[1].equals("on"));
		case "key" -> {
			for (KeyBinding key : ClientRegistry.KEY_BINDINGS)
				if (key.getKeyDescription().equals(words[1]))
					MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key.getKey().func_197937_c(), GLFW.GLFW_PRESS));
		}
		case "use" -> {
			// The game refuses a right-click while the held item cools down.
			Item item = player.func_184614_ca().func_77973_b();
			if (player.func_184811_cZ().getCooldown(item) == 0)
				item.func_77659_a(world, player, Hand.MAIN_HAND);
		}
		case "swing" -> player.func_184614_ca().func_77973_b().onEntitySwing(player.func_184614_ca(), player);
		case "effect" -> player.func_195064_c(new EffectInstance(lookup(ForgeRegistries.POTIONS, words[1]), Integer.parseInt(words[2]), 0, false, false));
		case "tick" -> {
			for (int i = 0; i < Integer.parseInt(words[1]); i++)
				world.tick();
		}
		default -> {
			if (!line.startsWith("/"))
				throw new IllegalArgumentException("unknown action: " + line);
			Vector3d pos = new Vector3d(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
			world.func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(player, pos, Vector2f.field_189974_a, world, 4, "Player", new StringTextComponent("Player"), world.func_73046_m(), player), line);
		}
		}
	}

	private static <V> V lookup(IForgeRegistry<V> registry, String id) {
		V value = registry.getValue(new ResourceLocation(id));
		if (value == null)
			throw new IllegalArgumentException("nothing is registered as " + id);
		return value;
	}

	/** What the last actions caused, and the player's state. */
	public static String report(ServerPlayerEntity player) {
		ServerWorld world = (ServerWorld) player.field_70170_p;
		StringBuilder out = new StringBuilder();
		line(out, "messages", String.join(" | ", player.messages));
		line(out, "sounds", String.join(", ", world.sounds));
		line(out, "particles", world.particles.isEmpty() ? "" : world.particles.toString());
		List<String> added = new ArrayList<>();
		for (Entity entity : world.entities.subList(entitiesReported, world.entities.size()))
			added.add(entity.getType().getRegistryName().toString());
		line(out, "entities added", added.isEmpty() ? "" : added.size() + " " + String.join(", ", new TreeSet<>(added)));
		List<String> blocks = new ArrayList<>();
		for (BlockPos pos : world.blocksSet)
			blocks.add(pos.x() + " " + pos.y() + " " + pos.z() + " " + world.func_180495_p(pos).func_177230_c().getRegistryName().path());
		line(out, "blocks set", blocks.isEmpty() ? "" : blocks.size() + ": " + String.join(", ", blocks.subList(0, Math.min(6, blocks.size())))
				+ (blocks.size() > 6 ? ", ..." : ""));
		for (Entity entity : world.entities)
			if (entity instanceof LivingEntity target && !(entity instanceof PlayerEntity))
				line(out, "target", String.format("at %.1f %.1f %.1f health %.1f fire %d", target.func_226277_ct_(), target.func_226278_cu_(),
						target.func_226281_cx_(), target.getHealth(), target.fire));
		List<String> effects = new ArrayList<>();
		for (EffectInstance effect : player.func_70651_bq())
			effects.add(effect.func_188419_a().getRegistryName() + " " + effect.getDuration());
		Item held = player.func_184614_ca().func_77973_b();
		line(out, "player", String.format("holds %s mode %.0f cooldown %d; effects [%s]; data %s", held.getRegistryName(),
				player.func_184614_ca().func_196082_o().func_74769_h("smasher"), player.func_184811_cZ().getCooldown(held), String.join(", ", effects),
				player.getPersistentData()));
		line(out, "variables", "server " + variables(player) + ", client " + variables(Minecraft.func_71410_x().field_71439_g));
		player.messages.clear();
		world.sounds.clear();
		world.particles.clear();
		world.blocksSet.clear();
		entitiesReported = world.entities.size();
		return out.toString();
	}

	private static void line(StringBuilder out, String name, String text) {
		if (!text.isEmpty())
			out.append("  ").append(name).append(": ").append(text).append('\n');
	}

	/** The entity's capabilities, as their storage writes them. */
	private static String variables(Entity entity) {
		StringBuilder out = new StringBuilder();
		for (Capability<?> capability : CapabilityManager.INSTANCE.capabilities)
			out.append(written(capability, entity));
		return out.toString();
	}

	private static <T> String written(Capability<T> capability, Entity entity) {
		T instance = entity.getCapability(capability, null).orElse(null);
		return instance == null ? "" : String.valueOf(capability.getStorage().writeNBT(capability, instance, null));
	}
}
