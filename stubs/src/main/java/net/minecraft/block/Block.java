// Stand-in for Minecraft (not the game): a kind of block, with one state.
package net.minecraft.block;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	private final BlockState defaultState;

	public Block(boolean solid) {
		defaultState = new BlockState(this, solid);
	}

	public BlockState getDefaultState() {
		return defaultState;
	}
}
