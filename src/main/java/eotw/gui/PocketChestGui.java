/*
 * Builds a 142-slot container: 106 storage slots come first, then the player's 27 main-inventory
 * slots and 9 hotbar slots. The element constructor registers two network messages and creates the
 * shared containerType, whose factory builds GuiContainerMod from a window id, the player
 * inventory and a PacketBuffer. A mod-bus handler registers that type under "champion_bag", and on
 * the client initElements links it to PocketChestGuiWindow. The buffer holds a block position plus
 * optional trailing bytes, which choose whether storage comes from a held item, an entity, a tile
 * entity, or a 106-slot handler owned by the container alone. Transfers between sections run
 * through func_82846_b and the overridden func_75135_a, and func_75134_a hands an unbound
 * handler's items back to the player.
 */
package eotw.gui;

import eotw.EotwMod;
import eotw.EotwModElements;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@EotwModElements.ModElement.Tag
public class PocketChestGui extends EotwModElements.ModElement {
	public static HashMap guistate = new HashMap<>();
	/**
	 * Shared static read by ContainerRegisterHandler, initElements and every GuiContainerMod
	 * constructor; it stays null until the element constructor assigns it, so all three depend on
	 * that constructor having run first.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;
	public PocketChestGui(EotwModElements instance) {
		super(instance, 1265);

		// Each message is registered with its encoder, its PacketBuffer-reading constructor and
		// its handler; each encoder's write order must match the read order in that message's
		// constructor.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		elements.addNetworkMessage(GUISlotChangedMessage.class, GUISlotChangedMessage::buffer, GUISlotChangedMessage::new, GUISlotChangedMessage::handler);
		// Building the type from GuiContainerModFactory means each container is built with the
		// PacketBuffer that GuiContainerMod's constructor decodes.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Without this registration on the mod event bus, registerContainer would not receive the
		// registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}
	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// The name is set on the shared instance itself, so the registered object is the same
			// one the container constructors pass to their superclass.
			event.getRegistry().register(containerType.setRegistryName("champion_bag"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void initElements() {
		// Client-only; the pairing of containerType with PocketChestGuiWindow::new is queued
		// through DeferredWorkQueue rather than run in place.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, PocketChestGuiWindow::new));
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		/**
		 * Passes all three arguments straight through; extraData may be null or carry the position
		 * and binding bytes decoded by the constructor.
		 */
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}


	/**
	 * Also a Supplier of customSlots, so callers can reach the 106 storage slots by handler index
	 * through get().
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		/**
		 * Starts as a handler owned by this container and is replaced when a capability is found;
		 * all 106 storage slots are built from whatever handler is here after the binding step.
		 */
		private IItemHandler internal;
		/**
		 * Keys 0 to 105 equal both the handler index and the container slot index, because the
		 * storage slots are the first ones added.
		 */
		private Map<Integer, Slot> customSlots = new HashMap<>();
		/**
		 * Set to true only inside the three capability callbacks; func_75134_a reads it to decide
		 * whether to give items back.
		 */
		private boolean bound = false;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// 106 matches the number of storage slots added below, so indices 0 to 105 are all
			// valid for this fallback handler.
			this.internal = new ItemStackHandler(106);
			BlockPos pos = null;
			// With a null buffer nothing is read: x, y and z stay 0, pos stays null, and the
			// fallback handler is kept.
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			// The bytes left after the position choose the source: exactly one byte selects a held
			// item, more than one selects an entity, none selects the tile entity at pos. When the
			// chosen source has no item handler, the fallback handler stays and bound stays false.
			if (pos != null) {
				if (extraData.readableBytes() == 1) { // bound to item
					byte hand = extraData.readByte();
					ItemStack itemstack;
					// A hand byte of 0 takes the stack from func_184614_ca; any other value takes
					// it from func_184592_cb.
					if (hand == 0)
						itemstack = this.entity.func_184614_ca();
					else
						itemstack = this.entity.func_184592_cb();
					itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
				} else if (extraData.readableBytes() > 1) {
					extraData.readByte(); // drop padding
					// After the skipped byte an integer entity id follows; it is looked up in this
					// container's world, and a missing entity leaves the fallback handler in
					// place.
					Entity entity = world.func_73045_a(extraData.func_150792_a());
					if (entity != null)
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
				} else { // might be bound to block
					// With no bytes left, the position itself names the source; the lookup uses
					// the player's world and is skipped if there is no player.
					TileEntity ent = inv.field_70458_d != null ? inv.field_70458_d.field_70170_p.func_175625_s(pos) : null;
					if (ent != null)
						ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							this.internal = capability;
							this.bound = true;
						});
				}
			}
			// Storage slots 0 to 90 form 7 rows of 13 at x = 7 + 18 * column and y = 8 + 18 * row;
			// for example slot 40 is row 3, column 1, so it sits at (25, 62).
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 7, 8) {
			}));
			this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 25, 8) {
			}));
			this.customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 43, 8) {
			}));
			this.customSlots.put(3, this.func_75146_a(new SlotItemHandler(internal, 3, 61, 8) {
			}));
			this.customSlots.put(4, this.func_75146_a(new SlotItemHandler(internal, 4, 79, 8) {
			}));
			this.customSlots.put(5, this.func_75146_a(new SlotItemHandler(internal, 5, 97, 8) {
			}));
			this.customSlots.put(6, this.func_75146_a(new SlotItemHandler(internal, 6, 115, 8) {
			}));
			this.customSlots.put(7, this.func_75146_a(new SlotItemHandler(internal, 7, 133, 8) {
			}));
			this.customSlots.put(8, this.func_75146_a(new SlotItemHandler(internal, 8, 151, 8) {
			}));
			this.customSlots.put(9, this.func_75146_a(new SlotItemHandler(internal, 9, 169, 8) {
			}));
			this.customSlots.put(10, this.func_75146_a(new SlotItemHandler(internal, 10, 187, 8) {
			}));
			this.customSlots.put(11, this.func_75146_a(new SlotItemHandler(internal, 11, 205, 8) {
			}));
			this.customSlots.put(12, this.func_75146_a(new SlotItemHandler(internal, 12, 223, 8) {
			}));
			this.customSlots.put(13, this.func_75146_a(new SlotItemHandler(internal, 13, 7, 26) {
			}));
			this.customSlots.put(14, this.func_75146_a(new SlotItemHandler(internal, 14, 25, 26) {
			}));
			this.customSlots.put(15, this.func_75146_a(new SlotItemHandler(internal, 15, 43, 26) {
			}));
			this.customSlots.put(16, this.func_75146_a(new SlotItemHandler(internal, 16, 61, 26) {
			}));
			this.customSlots.put(17, this.func_75146_a(new SlotItemHandler(internal, 17, 79, 26) {
			}));
			this.customSlots.put(18, this.func_75146_a(new SlotItemHandler(internal, 18, 97, 26) {
			}));
			this.customSlots.put(19, this.func_75146_a(new SlotItemHandler(internal, 19, 115, 26) {
			}));
			this.customSlots.put(20, this.func_75146_a(new SlotItemHandler(internal, 20, 133, 26) {
			}));
			this.customSlots.put(21, this.func_75146_a(new SlotItemHandler(internal, 21, 151, 26) {
			}));
			this.customSlots.put(22, this.func_75146_a(new SlotItemHandler(internal, 22, 169, 26) {
			}));
			this.customSlots.put(23, this.func_75146_a(new SlotItemHandler(internal, 23, 187, 26) {
			}));
			this.customSlots.put(24, this.func_75146_a(new SlotItemHandler(internal, 24, 205, 26) {
			}));
			this.customSlots.put(25, this.func_75146_a(new SlotItemHandler(internal, 25, 223, 26) {
			}));
			this.customSlots.put(26, this.func_75146_a(new SlotItemHandler(internal, 26, 7, 44) {
			}));
			this.customSlots.put(27, this.func_75146_a(new SlotItemHandler(internal, 27, 25, 44) {
			}));
			this.customSlots.put(28, this.func_75146_a(new SlotItemHandler(internal, 28, 43, 44) {
			}));
			this.customSlots.put(29, this.func_75146_a(new SlotItemHandler(internal, 29, 61, 44) {
			}));
			this.customSlots.put(30, this.func_75146_a(new SlotItemHandler(internal, 30, 79, 44) {
			}));
			this.customSlots.put(31, this.func_75146_a(new SlotItemHandler(internal, 31, 97, 44) {
			}));
			this.customSlots.put(32, this.func_75146_a(new SlotItemHandler(internal, 32, 115, 44) {
			}));
			this.customSlots.put(33, this.func_75146_a(new SlotItemHandler(internal, 33, 133, 44) {
			}));
			this.customSlots.put(34, this.func_75146_a(new SlotItemHandler(internal, 34, 151, 44) {
			}));
			this.customSlots.put(35, this.func_75146_a(new SlotItemHandler(internal, 35, 169, 44) {
			}));
			this.customSlots.put(36, this.func_75146_a(new SlotItemHandler(internal, 36, 187, 44) {
			}));
			this.customSlots.put(37, this.func_75146_a(new SlotItemHandler(internal, 37, 205, 44) {
			}));
			this.customSlots.put(38, this.func_75146_a(new SlotItemHandler(internal, 38, 223, 44) {
			}));
			this.customSlots.put(39, this.func_75146_a(new SlotItemHandler(internal, 39, 7, 62) {
			}));
			this.customSlots.put(40, this.func_75146_a(new SlotItemHandler(internal, 40, 25, 62) {
			}));
			this.customSlots.put(41, this.func_75146_a(new SlotItemHandler(internal, 41, 43, 62) {
			}));
			this.customSlots.put(42, this.func_75146_a(new SlotItemHandler(internal, 42, 61, 62) {
			}));
			this.customSlots.put(43, this.func_75146_a(new SlotItemHandler(internal, 43, 79, 62) {
			}));
			this.customSlots.put(44, this.func_75146_a(new SlotItemHandler(internal, 44, 97, 62) {
			}));
			this.customSlots.put(45, this.func_75146_a(new SlotItemHandler(internal, 45, 115, 62) {
			}));
			this.customSlots.put(46, this.func_75146_a(new SlotItemHandler(internal, 46, 133, 62) {
			}));
			this.customSlots.put(47, this.func_75146_a(new SlotItemHandler(internal, 47, 151, 62) {
			}));
			this.customSlots.put(48, this.func_75146_a(new SlotItemHandler(internal, 48, 169, 62) {
			}));
			this.customSlots.put(49, this.func_75146_a(new SlotItemHandler(internal, 49, 187, 62) {
			}));
			this.customSlots.put(50, this.func_75146_a(new SlotItemHandler(internal, 50, 205, 62) {
			}));
			this.customSlots.put(51, this.func_75146_a(new SlotItemHandler(internal, 51, 223, 62) {
			}));
			this.customSlots.put(52, this.func_75146_a(new SlotItemHandler(internal, 52, 7, 80) {
			}));
			this.customSlots.put(53, this.func_75146_a(new SlotItemHandler(internal, 53, 25, 80) {
			}));
			this.customSlots.put(54, this.func_75146_a(new SlotItemHandler(internal, 54, 43, 80) {
			}));
			this.customSlots.put(55, this.func_75146_a(new SlotItemHandler(internal, 55, 61, 80) {
			}));
			this.customSlots.put(56, this.func_75146_a(new SlotItemHandler(internal, 56, 79, 80) {
			}));
			this.customSlots.put(57, this.func_75146_a(new SlotItemHandler(internal, 57, 97, 80) {
			}));
			this.customSlots.put(58, this.func_75146_a(new SlotItemHandler(internal, 58, 115, 80) {
			}));
			this.customSlots.put(59, this.func_75146_a(new SlotItemHandler(internal, 59, 133, 80) {
			}));
			this.customSlots.put(60, this.func_75146_a(new SlotItemHandler(internal, 60, 151, 80) {
			}));
			this.customSlots.put(61, this.func_75146_a(new SlotItemHandler(internal, 61, 169, 80) {
			}));
			this.customSlots.put(62, this.func_75146_a(new SlotItemHandler(internal, 62, 187, 80) {
			}));
			this.customSlots.put(63, this.func_75146_a(new SlotItemHandler(internal, 63, 205, 80) {
			}));
			this.customSlots.put(64, this.func_75146_a(new SlotItemHandler(internal, 64, 223, 80) {
			}));
			this.customSlots.put(65, this.func_75146_a(new SlotItemHandler(internal, 65, 7, 98) {
			}));
			this.customSlots.put(66, this.func_75146_a(new SlotItemHandler(internal, 66, 25, 98) {
			}));
			this.customSlots.put(67, this.func_75146_a(new SlotItemHandler(internal, 67, 43, 98) {
			}));
			this.customSlots.put(68, this.func_75146_a(new SlotItemHandler(internal, 68, 61, 98) {
			}));
			this.customSlots.put(69, this.func_75146_a(new SlotItemHandler(internal, 69, 79, 98) {
			}));
			this.customSlots.put(70, this.func_75146_a(new SlotItemHandler(internal, 70, 97, 98) {
			}));
			this.customSlots.put(71, this.func_75146_a(new SlotItemHandler(internal, 71, 115, 98) {
			}));
			this.customSlots.put(72, this.func_75146_a(new SlotItemHandler(internal, 72, 133, 98) {
			}));
			this.customSlots.put(73, this.func_75146_a(new SlotItemHandler(internal, 73, 151, 98) {
			}));
			this.customSlots.put(74, this.func_75146_a(new SlotItemHandler(internal, 74, 169, 98) {
			}));
			this.customSlots.put(75, this.func_75146_a(new SlotItemHandler(internal, 75, 187, 98) {
			}));
			this.customSlots.put(76, this.func_75146_a(new SlotItemHandler(internal, 76, 205, 98) {
			}));
			this.customSlots.put(77, this.func_75146_a(new SlotItemHandler(internal, 77, 223, 98) {
			}));
			this.customSlots.put(78, this.func_75146_a(new SlotItemHandler(internal, 78, 7, 116) {
			}));
			this.customSlots.put(79, this.func_75146_a(new SlotItemHandler(internal, 79, 25, 116) {
			}));
			this.customSlots.put(80, this.func_75146_a(new SlotItemHandler(internal, 80, 43, 116) {
			}));
			this.customSlots.put(81, this.func_75146_a(new SlotItemHandler(internal, 81, 61, 116) {
			}));
			this.customSlots.put(82, this.func_75146_a(new SlotItemHandler(internal, 82, 79, 116) {
			}));
			this.customSlots.put(83, this.func_75146_a(new SlotItemHandler(internal, 83, 97, 116) {
			}));
			this.customSlots.put(84, this.func_75146_a(new SlotItemHandler(internal, 84, 115, 116) {
			}));
			this.customSlots.put(85, this.func_75146_a(new SlotItemHandler(internal, 85, 133, 116) {
			}));
			this.customSlots.put(86, this.func_75146_a(new SlotItemHandler(internal, 86, 151, 116) {
			}));
			this.customSlots.put(87, this.func_75146_a(new SlotItemHandler(internal, 87, 169, 116) {
			}));
			this.customSlots.put(88, this.func_75146_a(new SlotItemHandler(internal, 88, 187, 116) {
			}));
			this.customSlots.put(89, this.func_75146_a(new SlotItemHandler(internal, 89, 205, 116) {
			}));
			this.customSlots.put(90, this.func_75146_a(new SlotItemHandler(internal, 90, 223, 116) {
			}));
			// Slots 91 to 105 form 5 rows of 3 under the left end of the wide grid, keeping the
			// 18-pixel spacing from y 134 down to y 206.
			this.customSlots.put(91, this.func_75146_a(new SlotItemHandler(internal, 91, 7, 134) {
			}));
			this.customSlots.put(92, this.func_75146_a(new SlotItemHandler(internal, 92, 25, 134) {
			}));
			this.customSlots.put(93, this.func_75146_a(new SlotItemHandler(internal, 93, 43, 134) {
			}));
			this.customSlots.put(94, this.func_75146_a(new SlotItemHandler(internal, 94, 7, 152) {
			}));
			this.customSlots.put(95, this.func_75146_a(new SlotItemHandler(internal, 95, 25, 152) {
			}));
			this.customSlots.put(96, this.func_75146_a(new SlotItemHandler(internal, 96, 43, 152) {
			}));
			this.customSlots.put(97, this.func_75146_a(new SlotItemHandler(internal, 97, 7, 170) {
			}));
			this.customSlots.put(98, this.func_75146_a(new SlotItemHandler(internal, 98, 25, 170) {
			}));
			this.customSlots.put(99, this.func_75146_a(new SlotItemHandler(internal, 99, 43, 170) {
			}));
			this.customSlots.put(100, this.func_75146_a(new SlotItemHandler(internal, 100, 7, 188) {
			}));
			this.customSlots.put(101, this.func_75146_a(new SlotItemHandler(internal, 101, 25, 188) {
			}));
			this.customSlots.put(102, this.func_75146_a(new SlotItemHandler(internal, 102, 43, 188) {
			}));
			this.customSlots.put(103, this.func_75146_a(new SlotItemHandler(internal, 103, 7, 206) {
			}));
			this.customSlots.put(104, this.func_75146_a(new SlotItemHandler(internal, 104, 25, 206) {
			}));
			this.customSlots.put(105, this.func_75146_a(new SlotItemHandler(internal, 105, 43, 206) {
			}));

			int si;
			int sj;
			// Main-inventory rows use inventory indices 9 to 35, since (si + 1) * 9 skips the
			// first 9; for example si 1, sj 2 gives index 20 at (113, 166). These become container
			// slots 106 to 132, and the hotbar loop adds 133 to 141.
			for (si = 0; si < 3; ++si)
				for (sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 77 + sj * 18, 148 + si * 18));
			// The hotbar sits at y 206, 22 pixels below the last inventory row at 184.
			for (si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 77 + si * 18, 206));
		}

		/**
		 * Returns the live map held by this container, not a copy.
		 */
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		/**
		 * Returns true for every player, with no distance or source check.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		/**
		 * Moves the stack in container slot index into the other section and returns a copy of
		 * what the slot held before, or ItemStack.field_190927_a when nothing moved or the slot
		 * was empty.
		 */
		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			// field_75151_b lists slots in the order added: storage 0 to 105, main inventory 106
			// to 132, hotbar 133 to 141.
			Slot slot = this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack slotStack = slot.func_75211_c();
				itemstack = slotStack.func_77946_l();
				// Storage stacks go to the player slots, tried from the last container slot
				// backwards, so the hotbar end is reached first.
				if (index < 106) {
					if (!this.func_75135_a(slotStack, 106, this.field_75151_b.size(), true))
						return ItemStack.field_190927_a;
					slot.func_75220_a(slotStack, itemstack);
				} else if (!this.func_75135_a(slotStack, 0, 106, false)) {
					// When the storage grid takes nothing, the stack is moved between main
					// inventory (106 to 132) and hotbar (133 onward), and the method returns
					// ItemStack.field_190927_a whichever way that move goes.
					if (index < 133) {
						if (!this.func_75135_a(slotStack, 133, this.field_75151_b.size(), true))
							return ItemStack.field_190927_a;
					} else if (!this.func_75135_a(slotStack, 106, 133, false))
						return ItemStack.field_190927_a;
					return ItemStack.field_190927_a;
				}
				// The merge shrank slotStack in place, so its count is what stays behind: 0 sets
				// the slot to ItemStack.field_190927_a, any other count calls func_75218_e on the
				// slot instead.
				if (slotStack.func_190916_E() == 0)
					slot.func_75215_d(ItemStack.field_190927_a);
				else
					slot.func_75218_e();
				// An unchanged count means no item moved, so the caller gets
				// ItemStack.field_190927_a instead of the copy.
				if (slotStack.func_190916_E() == itemstack.func_190916_E())
					return ItemStack.field_190927_a;
				// Reached only after some items moved, with the stack that remains in the slot.
				slot.func_190901_a(playerIn, slotStack);
			}
			// The copy taken before merging, so it reports the original count; if 30 of 40 items
			// moved, it still shows 40.
			return itemstack;
		}

		/**
		 * Spreads stack over container slots from startIndex (inclusive) to endIndex (exclusive),
		 * shrinking it in place, and returns whether any slot changed. With reverseDirection the
		 * walk runs from endIndex - 1 down to startIndex.
		 */
		@Override
		protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
			boolean changed = false;
			int index = startIndex;
			if (reverseDirection)
				index = endIndex - 1;
			Slot slot;
			ItemStack slotStack;
			// First pass, run only when this check on the incoming stack holds: it tops up
			// occupied slots that accept the stack and pass func_195929_a against it, until the
			// stack runs out or the range ends.
			if (stack.func_77985_e()) {
				while (!stack.func_190926_b()) {
					if (reverseDirection) {
						if (index < startIndex)
							break;
					} else if (index >= endIndex)
						break;
					slot = this.field_75151_b.get(index);
					slotStack = slot.func_75211_c();
					if (slot.func_75214_a(slotStack) && !slotStack.func_190926_b() && func_195929_a(stack, slotStack)) {
						// Example: the slot holds 40, 30 more arrive, and maxSize is 64.
						// combinedCount is 70, which is over 64, so the incoming amount drops by
						// 24 to 6 and the slot is set to 64.
						int combinedCount = slotStack.func_190916_E() + stack.func_190916_E();
						// The cap is the smaller of the slot's func_75219_a and the stack's
						// func_77976_d, so a slot whose limit is above the item's own limit still
						// stops at the item's limit.
						int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
						if (combinedCount <= maxSize) {
							stack.func_190920_e(0);
							slotStack.func_190920_e(combinedCount);
							slot.func_75215_d(slotStack);
							changed = true;
						} else if (slotStack.func_190916_E() < maxSize) {
							stack.func_190918_g(maxSize - slotStack.func_190916_E());
							slotStack.func_190920_e(maxSize);
							slot.func_75215_d(slotStack);
							changed = true;
						}
					}
					if (reverseDirection)
						--index;
					else
						++index;
				}
			}
			// Second pass, for whatever is left: the first empty slot in walk order that accepts
			// the stack gets up to func_75219_a items split from it. With 20 items and a limit of
			// 16, the slot gets 16 and 4 stay in stack.
			if (!stack.func_190926_b()) {
				if (reverseDirection)
					index = endIndex - 1;
				else
					index = startIndex;
				while (true) {
					if (reverseDirection) {
						if (index < startIndex)
							break;
					} else if (index >= endIndex)
						break;
					slot = this.field_75151_b.get(index);
					slotStack = slot.func_75211_c();
					if (slotStack.func_190926_b() && slot.func_75214_a(stack)) {
						if (stack.func_190916_E() > slot.func_75219_a())
							slot.func_75215_d(stack.func_77979_a(slot.func_75219_a()));
						else
							slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
						slot.func_75218_e();
						changed = true;
						// Only one empty slot is filled per call, so any excess over that slot's
						// limit stays in stack for the caller.
						break;
					}
					if (reverseDirection)
						--index;
					else
						++index;
				}
			}
			// True if either pass changed a slot; func_82846_b reads false as nothing having
			// moved.
			return changed;
		}

		/**
		 * After the superclass logic, only an unbound handler on a server player is emptied, and
		 * bound sources keep their items. Each slot is extracted in full with simulate set to
		 * false, so the fallback handler ends empty.
		 */
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			if (!this.bound && playerIn instanceof ServerPlayerEntity) {
				// When the player passes this check, each extracted stack goes to the player's
				// inventory through func_191975_a.
				if (playerIn.func_70089_S() && (!(playerIn instanceof ServerPlayerEntity) || !((ServerPlayerEntity) playerIn).func_193105_t())) {
					for (int i = 0; i < internal.getSlots(); ++i)
						playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p, internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
				} else {
					// If the check fails, each extracted stack is passed to func_71019_a instead
					// of the inventory.
					for (int i = 0; i < internal.getSlots(); ++i)
						playerIn.func_71019_a(internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false), false);
				}
			}
		}

		/**
		 * Acts only when world is set and func_201670_d returns true. It then sends
		 * GUISlotChangedMessage with the stored x, y and z and runs handleSlotAction locally with
		 * the same values, so both sides get the same slot id, change type and meta.
		 */
		private void slotChanged(int slotid, int ctype, int meta) {
			if (this.world != null && this.world.func_201670_d()) {
				EotwMod.PACKET_HANDLER.sendToServer(new GUISlotChangedMessage(slotid, x, y, z, ctype, meta));
				handleSlotAction(entity, slotid, ctype, meta, x, y, z);
			}
		}
	}

	/**
	 * Carries a button id and a block position as four ints, written and read in the order
	 * buttonID, x, y, z.
	 */
	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		/**
		 * Queues handleButtonAction with the sending player through enqueueWork, and marks the
		 * packet handled at once rather than after that work runs.
		 */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Six ints in a fixed order: slotID, x, y, z, changeType, meta. The reading constructor and
	 * buffer must keep that order, while the handler passes changeType and meta before x, y and z
	 * to handleSlotAction.
	 */
	public static class GUISlotChangedMessage {
		int slotID, x, y, z, changeType, meta;

		public GUISlotChangedMessage(int slotID, int x, int y, int z, int changeType, int meta) {
			this.slotID = slotID;
			this.x = x;
			this.y = y;
			this.z = z;
			this.changeType = changeType;
			this.meta = meta;
		}

		public GUISlotChangedMessage(PacketBuffer buffer) {
			this.slotID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
			this.changeType = buffer.readInt();
			this.meta = buffer.readInt();
		}

		public static void buffer(GUISlotChangedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.slotID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
			buffer.writeInt(message.changeType);
			buffer.writeInt(message.meta);
		}

		/**
		 * Same pattern as the button handler: the work is queued with the sender, and the packet
		 * is marked handled right away.
		 */
		public static void handler(GUISlotChangedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				handleSlotAction(entity, message.slotID, message.changeType, message.meta, message.x, message.y, message.z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Takes the player's world and returns early when func_175667_e fails for the block at x, y,
	 * z.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}

	/**
	 * Performs the same position check as handleButtonAction, using the caller's player; its
	 * parameters put changeType and meta before the coordinates.
	 */
	private static void handleSlotAction(PlayerEntity entity, int slotID, int changeType, int meta, int x, int y, int z) {
		World world = entity.field_70170_p;
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
	}
}
