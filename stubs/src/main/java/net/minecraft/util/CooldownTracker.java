// Stand-in for Minecraft (not the game): a player's item cooldowns, counted down each tick.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, Integer> ticks = new HashMap<>();

	public void func_185145_a(Item item, int ticks) {
		this.ticks.put(item, ticks);
	}

	/** Ticks left; 0 when the item is ready. */
	public int getCooldown(Item item) {
		return ticks.getOrDefault(item, 0);
	}

	public void tick() {
		ticks.replaceAll((item, left) -> left - 1);
		ticks.values().removeIf(left -> left <= 0);
	}
}
