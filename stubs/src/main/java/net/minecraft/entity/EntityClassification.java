// Stand-in for Minecraft (not the game): what class of entity a type makes.
package net.minecraft.entity;

public enum EntityClassification {
	MISC
}
