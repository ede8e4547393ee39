// Stand-in for Minecraft (not the game): a flat world (bedrock at y 0, stone up to y 63, air above) plus the blocks
// that were set, its entities and game rules. Sounds played and blocks set are kept so the example can print them.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;

public class World implements IWorld {
	private final boolean remote;
	private final MinecraftServer server;
	private final GameRules gameRules = new GameRules();
	private final Map<BlockPos, BlockState> setBlocks = new HashMap<>();
	public final List<BlockPos> blocksSet = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();

	public World(boolean remote, MinecraftServer server) {
		this.remote = remote;
		this.server = server;
	}

	/** Ticks every entity, those added during the tick from the next one on. */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			entity.tick();
	}

	@Override
	public boolean func_201670_d() {
		return remote;
	}

	@Override
	public IWorldInfo func_72912_H() {
		return () -> gameRules;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState set = setBlocks.get(pos);
		if (set != null)
			return set;
		return (pos.y() == 0 ? Blocks.field_150357_h : pos.y() > 0 && pos.y() < 64 ? Blocks.STONE : Blocks.AIR).getDefaultState();
	}

	public void setBlockState(BlockPos pos, BlockState state) {
		setBlocks.put(pos, state);
		blocksSet.add(pos);
	}

	@Override
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (type.isInstance(entity) && entity.getBoundingBox().intersects(box)) {
				T typed = type.cast(entity);
				if (filter == null || filter.test(typed))
					found.add(typed);
			}
		}
		return found;
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound.getName().toString());
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound.getName().toString());
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}
}
