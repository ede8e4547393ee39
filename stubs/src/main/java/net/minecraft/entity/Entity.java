// Stand-in for Minecraft (not the game): an entity with a position, rotation, motion, fire, persistent data and the
// capabilities attached when it was made. No physics: motion is kept, not applied.
package net.minecraft.entity;

import java.util.List;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	private final EntityType<?> type;
	private final CompoundNBT persistentData = new CompoundNBT();
	private final List<ICapabilityProvider> capabilities;
	private double x;
	private double y;
	private double z;
	private Vector3d motion = new Vector3d(0, 0, 0);
	private boolean sneaking;
	private boolean silent;
	/** Ticks left on fire. */
	public int fire;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	/**
	 * Only counts fire down; Minecraft's base tick also handles water, lava, portals and more.
	 */
	public void tick() {
		if (fire > 0)
			fire--;
	}

	public EntityType<?> getType() {
		return type;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	/**
	 * Eyes sit at 0.85 of the height for every type, so a player gets 1.8 * 0.85 = 1.53, not
	 * Minecraft's standing 1.62.
	 */
	public double func_226280_cw_() {
		return y + type.height * 0.85;
	}

	public float func_213302_cg() {
		return type.height;
	}

	public AxisAlignedBB getBoundingBox() {
		double half = type.width / 2.0;
		return new AxisAlignedBB(x - half, y, z - half, x + half, y + type.height, z + half);
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public double func_70092_e(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	/** Only a renderer reads it. */
	public void func_181013_g(float offset) {
	}

	/** Yaw 0 looks along +z, pitch 90 straight down. */
	public Vector3d func_70040_Z() {
		double yaw = Math.toRadians(field_70177_z);
		double pitch = Math.toRadians(field_70125_A);
		return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/** Standing on the top face of a solid block. */
	public boolean func_233570_aj_() {
		// Derived from the block below at a whole-number y, where Minecraft reads a flag set by
		// movement.
		return y == Math.floor(y) && field_70170_p.func_180495_p(new BlockPos(x, y - 1, z)).func_200132_m();
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> capability = provider.getCapability(cap, side);
			if (capability.isPresent())
				return capability;
		}
		return LazyOptional.empty();
	}
}
