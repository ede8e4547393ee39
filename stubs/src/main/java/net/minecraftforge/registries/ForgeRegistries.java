// Stand-in for Forge (not Forge itself): the registries the mod uses, holding the vanilla entries it names.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Each registry is a plain insertion-ordered map keyed by the entry's registry name, with a few
 * vanilla entries added when this class loads; a repeated name silently replaces the earlier
 * entry.
 */
public class ForgeRegistries {
	public static class Registry<V> implements IForgeRegistry<V> {
		public final Class<?> type;
		private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

		Registry(Class<?> type) {
			this.type = type;
		}

		@Override
		public void register(V value) {
			entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
		}

		@Override
		public V getValue(ResourceLocation key) {
			return entries.get(key);
		}
	}

	public static final Registry<Block> BLOCKS = new Registry<>(Block.class);
	public static final Registry<Item> ITEMS = new Registry<>(Item.class);
	public static final Registry<Effect> POTIONS = new Registry<>(Effect.class);
	public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>(SoundEvent.class);
	public static final Registry<EntityType<?>> ENTITIES = new Registry<>(EntityType.class);
	public static final List<Registry<?>> ALL = List.of(BLOCKS, ITEMS, POTIONS, SOUND_EVENTS, ENTITIES);

	static {
		BLOCKS.register(Blocks.AIR);
		BLOCKS.register(Blocks.STONE);
		BLOCKS.register(Blocks.field_150357_h);
		POTIONS.register(Effects.field_76420_g);
		SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("entity.generic.explode")).setRegistryName("minecraft:entity.generic.explode"));
		ENTITIES.register(EntityType.PLAYER.setRegistryName("minecraft:player"));
		ENTITIES.register(EntityType.MOB.setRegistryName("minecraft:mob"));
	}
}
