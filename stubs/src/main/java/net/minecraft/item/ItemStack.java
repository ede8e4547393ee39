// Stand-in for Minecraft (not the game): a held item and its tag.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public class ItemStack {
	/** Holds an air item, never null. */
	public static final ItemStack field_190927_a = new ItemStack(new Item(new Item.Properties()).setRegistryName("minecraft:air"));
	private final Item item;
	private final CompoundNBT tag = new CompoundNBT();

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}

	public CompoundNBT func_196082_o() {
		return tag;
	}
}
