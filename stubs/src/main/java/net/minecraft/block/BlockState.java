// Stand-in for Minecraft (not the game): the block at a position.
package net.minecraft.block;

public class BlockState {
	private final Block block;
	private final boolean solid;

	BlockState(Block block, boolean solid) {
		this.block = block;
		this.solid = solid;
	}

	public boolean func_200132_m() {
		return solid;
	}

	public Block func_177230_c() {
		return block;
	}
}
