/*
 * Player values live in a capability. PlayerVariablesProvider owns one PlayerVariables per player
 * and saves it through the storage registered at common setup. clonePlayer carries the values onto
 * the replacement player, and PlayerVariablesSyncMessage sends the three doubles to the client.
 * World values come from MapVariables.get. The sync message is registered in the constructor, so
 * its id depends on when EotwModElements builds this object.
 */
package eotw;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The mod's variables: per player (a capability, synced to that player's client) and per world
 * (saved data). EotwModElements builds it once and registers it on the Forge event bus.
 */
public class EotwModVariables {
	/**
	 * Forge injects the capability here once it has been registered at common setup; the field is
	 * null before that.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;
	public EotwModVariables(EotwModElements elements) {
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// Capability registration happens at common setup on the mod bus, while this object sits
		// on the Forge bus, which carries the attach and clone events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new CapabilityRegisterHandler());
	}

	private static class CapabilityRegisterHandler {
		@SubscribeEvent
		public void init(FMLCommonSetupEvent event) {
			// The storage writes each field under a key of its own name, and PlayerVariables::new
			// supplies default instances.
			CapabilityManager.INSTANCE.register(PlayerVariables.class, new Capability.IStorage<PlayerVariables>() {
				@Override
				public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
					CompoundNBT nbt = new CompoundNBT();
					nbt.func_74780_a("battle_points", instance.battle_points);
					nbt.func_74780_a("player_battle_level", instance.player_battle_level);
					nbt.func_74780_a("player_mining_level", instance.player_mining_level);
					return nbt;
				}

				@Override
				public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
					// Expects the compound that writeNBT produces; each key is read back under the
					// same name used there.
					CompoundNBT nbt = (CompoundNBT) inbt;
					instance.battle_points = nbt.func_74769_h("battle_points");
					instance.player_battle_level = nbt.func_74769_h("player_battle_level");
					instance.player_mining_level = nbt.func_74769_h("player_mining_level");
				}
			}, PlayerVariables::new);
		}
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get a provider, so other entities report no such capability.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("eotw", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * On respawn the game makes a new player; this copies the original's variables onto it.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// If the old player has no capability, the defaults are copied instead: 0 battle points
		// and both levels at 1.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		// Whenever PlayerVariables gains a field, it also needs a line here, in the storage and in
		// the sync message.
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		clone.battle_points = original.battle_points;
		clone.player_battle_level = original.player_battle_level;
		clone.player_mining_level = original.player_mining_level;
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		private final PlayerVariables variables = new PlayerVariables();
		/**
		 * Always hands out the same variables object, so any edit made through getCapability is
		 * exactly what serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> variables);
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, variables, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, variables, null, nbt);
		}
	}

	public static class PlayerVariables {
		public double battle_points = 0;
		// Levels count from 1.
		public double player_battle_level = 1;
		public double player_mining_level = 1;
		/**
		 * Sends these values to the entity's own client copy; does nothing for other entities.
		 */
		public void syncPlayerVariables(Entity entity) {
			// The packet goes only to this player's connection.
			if (entity instanceof ServerPlayerEntity)
				EotwMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			// Read order must match the write order in buffer: battle points, battle level, then
			// mining level.
			this.data = new PlayerVariables();
			this.data.battle_points = buffer.readDouble();
			this.data.player_battle_level = buffer.readDouble();
			this.data.player_mining_level = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.writeDouble(message.data.battle_points);
			buffer.writeDouble(message.data.player_battle_level);
			buffer.writeDouble(message.data.player_mining_level);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Network handlers run off the game thread, so the copy is queued onto that thread.
			context.enqueueWork(() -> {
				// The client's own player; none yet before it has joined a world.
				if (Minecraft.func_71410_x().field_71439_g != null)
					Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
						variables.battle_points = message.data.battle_points;
						variables.player_battle_level = message.data.player_battle_level;
						variables.player_mining_level = message.data.player_mining_level;
					});
			});
			context.setPacketHandled(true);
		}
	}

	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "eotw_mapvars";
		/**
		 * Returned by get for any world that is not a ServerWorld, so all such worlds share this
		 * one object.
		 */
		private static final MapVariables clientSide = new MapVariables();
		public boolean downedBossVieternel = false;
		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			// Reading and writing use the same key, so the flag round-trips through the world's
			// saved data.
			downedBossVieternel = nbt.func_74767_n("downedBossVieternel");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74757_a("downedBossVieternel", downedBossVieternel);
			return nbt;
		}

		/**
		 * The world's own copy on a server; a client has one shared copy.
		 */
		public static MapVariables get(IWorld world) {
			// A ServerWorld yields the object stored under DATA_NAME, with MapVariables::new as
			// the factory; every other world gets clientSide.
			return world instanceof ServerWorld ? ((ServerWorld) world).func_217481_x().func_215752_a(MapVariables::new, DATA_NAME) : clientSide;
		}
	}
}
