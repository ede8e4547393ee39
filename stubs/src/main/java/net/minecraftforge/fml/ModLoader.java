// Stand-in for Forge's mod loading (not Forge itself): finds each mod by its META-INF/mods.toml, constructs it,
// registers its event subscribers, posts the registry events, fills @ObjectHolder fields, then posts setup.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
	/** The namespace that registry names without one get: the mod being loaded. */
	public static String namespace = "minecraft";
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			ClassLoader loader = ModLoader.class.getClassLoader();
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			List<Class<?>> classes = new ArrayList<>();
			for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
				// Only the first modId in each mods.toml is read, by a regex rather than a TOML
				// parser, so a file that lists several mods gives just one namespace here, unlike
				// Forge, which loads every [[mods]] entry.
				Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(url.openStream().readAllBytes()));
				if (!modId.find())
					continue;
				namespace = modId.group(1);
				List<Class<?>> found = classesBeside(url.toURI(), loader);
				for (Class<?> type : found)
					if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(namespace))
						type.getConstructor().newInstance();
				for (Class<?> type : found) {
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber != null)
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
					for (Field field : type.getDeclaredFields())
						if (field.isAnnotationPresent(CapabilityInject.class))
							CapabilityManager.INSTANCE.injectFields.add(field);
				}
				classes.addAll(found);
			}
			for (ForgeRegistries.Registry<?> registry : ForgeRegistries.ALL)
				modBus.post(new RegistryEvent.Register<>(registry.type, registry));
			fillObjectHolders(classes);
			modBus.post(new FMLCommonSetupEvent());
			// Posted unconditionally here, whereas Forge posts the client setup event only on the
			// physical client.
			modBus.post(new FMLClientSetupEvent());
			namespace = "minecraft";
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("The mods could not be loaded", e);
		}
	}

	/** Every class in the folder or jar that holds this mods.toml, not yet initialised. */
	private static List<Class<?>> classesBeside(URI modsToml, ClassLoader loader) throws IOException, ClassNotFoundException {
		Path root = modsToml.getScheme().equals("jar") ? FileSystems.newFileSystem(modsToml, Map.of()).getPath("/")
				: Path.of(modsToml).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = root.relativize(file).toString();
				if (name.endsWith(".class") && !name.endsWith("module-info.class"))
					classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'), false, loader));
			}
		}
		return classes;
	}

	/** @ObjectHolder fields are static final, as in the game: they are written through Unsafe. */
	private static void fillObjectHolders(List<Class<?>> classes) throws ReflectiveOperationException {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (Class<?> type : classes) {
			for (Field field : type.getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null || !Modifier.isStatic(field.getModifiers()))
					continue;
				Class.forName(type.getName(), true, type.getClassLoader());
				for (ForgeRegistries.Registry<?> registry : ForgeRegistries.ALL) {
					Object value = registry.getValue(new ResourceLocation(holder.value()));
					if (value != null && registry.type.isAssignableFrom(field.getType()))
						unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
				}
			}
		}
	}
}
