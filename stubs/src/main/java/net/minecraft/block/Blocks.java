// Stand-in for Minecraft (not the game): the blocks of the flat world.
package net.minecraft.block;

public class Blocks {
	public static final Block AIR = new Block(false).setRegistryName("minecraft:air");
	public static final Block STONE = new Block(true).setRegistryName("minecraft:stone");
	public static final Block field_150357_h = new Block(true).setRegistryName("minecraft:bedrock");
}
