// Stand-in for Minecraft (not the game): an entity's attributes; the mod only hands it on.
package net.minecraft.entity.ai.attributes;

public class AttributeModifierManager {
}
