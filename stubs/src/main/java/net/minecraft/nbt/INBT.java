// Stand-in for Minecraft (not the game): a stored value.
package net.minecraft.nbt;

public interface INBT {
}
