// Stand-in for the host (Minecraft 1.16 / Forge): a player on the server: its server, advancements and connection.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	private PlayerAdvancements advancements;
	private boolean disconnected;

	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = world.func_73046_m();
	}

	public PlayerAdvancements func_192039_O() {
		if (advancements == null)
			advancements = new PlayerAdvancements(field_71133_b.func_191949_aK(), this);
		return advancements;
	}

	public void func_213319_R() {
		// The host also removes passengers and wakes the player here.
		disconnected = true;
	}

	public boolean func_193105_t() {
		return disconnected;
	}
}
