// Stand-in for Minecraft (not the game): a player, holding one stack, with cooldowns and the messages it was sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSource;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity implements ICommandSource {
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	public final List<String> messages = new ArrayList<>();

	public PlayerEntity(World world) {
		super(EntityType.PLAYER, world);
	}

	/** Effects, then cooldowns, then the held stack's inventory tick. */
	@Override
	public void tick() {
		super.tick();
		cooldownTracker.tick();
		ItemStack held = func_184614_ca();
		held.func_77973_b().func_77663_a(held, field_70170_p, this, 0, true);
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184614_ca();
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		messages.add(message.getString());
	}

	@Override
	public void sendMessage(ITextComponent message) {
		messages.add(message.getString());
	}
}
