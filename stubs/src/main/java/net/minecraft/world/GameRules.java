// Stand-in for Minecraft (not the game): boolean game rules, registered by name, set per world.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private static final Map<String, RuleKey<?>> RULES = new HashMap<>();
	private final Map<String, Boolean> values = new HashMap<>();

	public static <T> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
		RuleKey<T> key = new RuleKey<>(name, type);
		RULES.put(name, key);
		return key;
	}

	public boolean func_223586_b(RuleKey<BooleanValue> key) {
		return values.getOrDefault(key.name, key.type.defaultValue);
	}

	/** What /gamerule does: false for an unknown rule or a value other than true or false. */
	public boolean set(String name, String value) {
		if (!RULES.containsKey(name) || !value.matches("true|false"))
			return false;
		values.put(name, Boolean.parseBoolean(value));
		return true;
	}

	public enum Category {
		PLAYER
	}

	public static final class RuleKey<T> {
		private final String name;
		private final RuleType<T> type;

		RuleKey(String name, RuleType<T> type) {
			this.name = name;
			this.type = type;
		}
	}

	public static class RuleType<T> {
		private final boolean defaultValue;

		RuleType(boolean defaultValue) {
			this.defaultValue = defaultValue;
		}
	}

	public static class BooleanValue {
		public static RuleType<BooleanValue> func_223568_b(boolean defaultValue) {
			return new RuleType<>(defaultValue);
		}
	}
}
