// Stand-in for Minecraft (not the game): the side a capability is asked from; the mod always asks with null.
package net.minecraft.util;

public enum Direction {
}
