// Stand-in for Minecraft (not the game): the sound categories the mod plays in.
package net.minecraft.util;

public enum SoundCategory {
	RECORDS, NEUTRAL
}
