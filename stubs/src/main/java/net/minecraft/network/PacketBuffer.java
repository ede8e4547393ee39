// Stand-in for Minecraft (not the game): a message's contents, read back in the order they were written.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private final Deque<CompoundNBT> written = new ArrayDeque<>();

	public void func_150786_a(CompoundNBT nbt) {
		written.add(new CompoundNBT(nbt));
	}

	public CompoundNBT func_150793_b() {
		return written.poll();
	}
}
