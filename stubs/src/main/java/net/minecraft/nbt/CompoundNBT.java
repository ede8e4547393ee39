// Stand-in for Minecraft (not the game): named numbers; a boolean is stored as 1 or 0, a missing key reads 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class CompoundNBT implements INBT {
	private final Map<String, Double> values = new HashMap<>();

	public CompoundNBT() {
	}

	public CompoundNBT(CompoundNBT copied) {
		values.putAll(copied.values);
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		return values.getOrDefault(key, 0.0);
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value ? 1.0 : 0.0);
	}

	public boolean func_74767_n(String key) {
		return func_74769_h(key) != 0;
	}

	@Override
	public String toString() {
		return new TreeMap<>(values).toString();
	}
}
