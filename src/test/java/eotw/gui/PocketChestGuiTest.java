/*
 * Tests the pocket chest container and its screen in a booted mod environment. Each test opens the
 * registered container type on the client side, passing a PacketBuffer that names a position and
 * may add a hand byte or an entity id. The tests then check which item handler the slots bind to,
 * where the slots sit, how shift-click moves stacks, what closing does with the items, and how the
 * two messages travel through the packet handler. A static event subscriber gives every BAG stack
 * its own 106-slot handler, so held stacks, an entity and a block entity can each expose one. The
 * tests share static state: `type` is resolved once in boot, and `asked` collects every position
 * any test world is queried about.
 */
package eotw.gui;

import static org.junit.jupiter.api.Assertions.*;

import eotw.EotwMod;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PocketChestGuiTest {
	/**
	 * PEARL stacks only to 16, so the shift-click test can show that topping up stops at the
	 * stack's limit, not the slot's.
	 */
	static final Item BAG = new Item(new Item.Properties()), PEARL = new Item(new Item.Properties().func_200917_a(16));
	static final BlockPos POS = new BlockPos(4, 5, 6);
	/**
	 * This list is shared by every test and every world. Only screenAndMessagesWork clears it,
	 * just before sending its messages, so that only the message positions remain.
	 */
	static final List<BlockPos> asked = new ArrayList<>();
	/**
	 * This stays null until boot looks it up in the registry, and the first test asserts that it
	 * was found.
	 */
	static ContainerType<PocketChestGui.GuiContainerMod> type;

	@BeforeAll
	@SuppressWarnings("unchecked")
	static void boot() {
		Launcher.boot();
		// This cast is unchecked, which is why the method carries the suppression annotation.
		type = (ContainerType<PocketChestGui.GuiContainerMod>) ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("eotw:champion_bag"));
		// a bag item carries its own item handler, as an item with an inventory does
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent
			public void attach(AttachCapabilitiesEvent<ItemStack> event) {
				// Only BAG stacks get a handler from this subscriber, so handlerOf on any other
				// stack depends on what else attaches to it.
				if (event.getObject().func_77973_b() == BAG) {
					// A new handler is created for each stack as its capabilities attach, so every
					// bag has its own independent 106 slots, matching the container's 106 handler
					// slots.
					ItemStackHandler handler = new ItemStackHandler(106);
					event.addCapability(new ResourceLocation("eotw:test_bag"), new ICapabilityProvider() {
						public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
							// orEmpty answers only for the item-handler capability and returns
							// empty for every other capability asked of the bag.
							return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.orEmpty(cap, LazyOptional.of(() -> handler));
						}
					});
				}
			}
		});
	}

	static ServerPlayerEntity player() {
		// Each player gets a fresh world. The override records every position passed to it and
		// always answers true, which lets the message test see which positions the handlers
		// queried.
		ServerWorld world = new ServerWorld(World.field_234918_g_) {
			@Override
			public boolean func_175667_e(BlockPos pos) {
				asked.add(pos);
				return true;
			}
		};
		ServerPlayerEntity player = new ServerPlayerEntity(world, "Steve");
		// The player is added to its own world, and the closing test later counts dropped items in
		// that world.
		world.func_217376_c(player);
		return player;
	}

	/** Opens the container on the client side of the loopback, with the extra data the server wrote (null: none). */
	static PocketChestGui.GuiContainerMod open(PlayerEntity player, PacketBuffer extraData) {
		// The window id is always 1, and every call builds a new container from the given buffer.
		return type.create(1, player.field_71071_by, extraData);
	}

	static PacketBuffer at(BlockPos pos, int... bytes) {
		// This writes the position first, then each int as a single byte. For example, at(POS, 0)
		// is the position followed by one zero byte.
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
		for (int b : bytes)
			buf.writeByte(b);
		return buf;
	}

	static IItemHandlerModifiable handlerOf(ItemStack stack) {
		// The cast holds because the attached handler is an ItemStackHandler. A stack with no
		// handler yields null.
		return (IItemHandlerModifiable) stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).orElse(null);
	}

	static ItemStack stack(Item item, int count) {
		return new ItemStack(item, count);
	}

	// G1: the registered type opened at a position builds 106 handler slots in their grid and the player's 36 below
	@Test
	void opensAtAPositionOverItsOwnHandlerWithSlotsInPlace() {
		assertNotNull(type);
		ServerPlayerEntity player = player();
		PocketChestGui.GuiContainerMod container = open(player, at(POS));
		// The count is 142 = 106 handler slots + 36 player slots (27 inventory + 9 hotbar).
		assertEquals(142, container.field_75151_b.size());
		assertEquals(106, container.get().size());
		for (int i = 0; i < 106; i++) {
			Slot slot = container.field_75151_b.get(i);
			assertInstanceOf(SlotItemHandler.class, slot);
			assertSame(slot, container.get().get(i));
			// The first 91 slots form a grid 13 wide and 7 rows deep, and the last 15 form a block
			// 3 wide starting at row 7. For example, slot 95 has col (95-91)%3 = 1 and row 7 + 4/3
			// = 8, which gives x 25 and y 152.
			int col = i < 91 ? i % 13 : (i - 91) % 3, row = i < 91 ? i / 13 : 7 + (i - 91) / 3;
			assertEquals(7 + 18 * col, slot.field_75223_e, "x of " + i);
			assertEquals(8 + 18 * row, slot.field_75221_f, "y of " + i);
		}
		for (int i = 0; i < 36; i++) {
			Slot slot = container.field_75151_b.get(106 + i);
			assertSame(player.field_71071_by, slot.field_75224_c);
			// Container slots 106..132 map to inventory indices 9..35, and slots 133..141 map to
			// the hotbar indices 0..8. For example, i = 30 gives index 3.
			assertEquals(i < 27 ? 9 + i : i - 27, slot.getSlotIndex());
			assertEquals(77 + 18 * (i % 9), slot.field_75223_e);
			// The three rows sit at y 148, 166 and 184, and the hotbar sits at y 206, with every
			// row starting at x 77.
			assertEquals(i < 27 ? 148 + 18 * (i / 9) : 206, slot.field_75221_f);
		}
		// its own handler: empty, holding what is put in, not shared with another container
		ItemStack coal = stack(Items.field_151044_h, 3);
		container.get().get(105).func_75215_d(coal);
		assertSame(coal, container.get().get(105).func_75211_c());
		// A second container at the same position starts empty. This shows the handler belongs to
		// the container, not to POS.
		assertTrue(open(player, at(POS)).get().get(105).func_75211_c().func_190926_b());
	}

	// G1: one more byte binds to a held item (0: main hand, else off hand), more to the entity whose id follows,
	// none to the block entity at the position; without a handler there, or without extra data, its own handler
	@Test
	void bindsToTheHandlerItsExtraDataNames() {
		ServerPlayerEntity player = player();
		// These are two separate bag stacks, so each hand carries its own handler.
		ItemStack main = new ItemStack(BAG), off = new ItemStack(BAG);
		player.func_184611_a(Hand.MAIN_HAND, main);
		player.func_184611_a(Hand.OFF_HAND, off);
		ItemStack mark = new ItemStack(BAG);
		// The entity answers with mark's handler, so finding three in slot 5 proves the entity
		// branch was taken.
		ItemEntity carrier = new ItemEntity(player.field_70170_p, 0, 0, 0, stack(PEARL, 1)) {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				return mark.getCapability(cap, side);
			}
		};
		player.field_70170_p.func_217376_c(carrier);
		// The block entity at POS answers with off's handler, so it yields two, just as the
		// off-hand branch does.
		player.field_70170_p.func_175690_a(POS, new TileEntity() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				return off.getCapability(cap, side);
			}
		});
		ItemStack one = stack(Items.field_151044_h, 1), two = stack(Items.field_151044_h, 2), three = stack(Items.field_151044_h, 3);
		handlerOf(main).setStackInSlot(5, one);
		handlerOf(off).setStackInSlot(5, two);
		handlerOf(mark).setStackInSlot(5, three);
		assertSame(one, open(player, at(POS, 0)).get().get(5).func_75211_c());
		assertSame(two, open(player, at(POS, 1)).get().get(5).func_75211_c());
		// Any non-zero hand byte, here 7, selects the off hand.
		assertSame(two, open(player, at(POS, 7)).get().get(5).func_75211_c());
		// The entity id is appended after the hand byte, and that extra data switches the binding
		// to the entity.
		PacketBuffer entityData = at(POS, 0).func_150787_b(carrier.func_145782_y());
		assertSame(three, open(player, entityData).get().get(5).func_75211_c());
		// With nothing after the position, the block entity at POS supplies the handler.
		assertSame(two, open(player, at(POS)).get().get(5).func_75211_c());
		// A position other than POS has no block entity, so the container falls back to its own
		// empty handler.
		assertTrue(open(player, at(POS.func_177984_a())).get().get(5).func_75211_c().func_190926_b());
		// Even without extra data, the container keeps the full 142-slot layout over its own empty
		// handler.
		PocketChestGui.GuiContainerMod plain = open(player, null);
		assertEquals(142, plain.field_75151_b.size());
		assertTrue(plain.get().get(5).func_75211_c().func_190926_b());
	}

	// G2: shift-click moves a handler stack to the player's slots, hotbar first from the end, and a player's stack
	// into the handler, topping up up to the lower of the slot's and the stack's limit first
	@Test
	void shiftClickMovesBetweenHandlerAndPlayer() {
		ServerPlayerEntity player = player();
		PocketChestGui.GuiContainerMod container = open(player, at(POS));
		List<Slot> slots = container.field_75151_b;
		slots.get(0).func_75215_d(stack(Items.field_151044_h, 20));
		// All 20 coal leave handler slot 0 and land at inventory index 8. That is the hotbar's
		// last slot, since player slots are tried from the end.
		assertEquals(20, container.func_82846_b(player, 0).func_190916_E());
		assertTrue(slots.get(0).func_75211_c().func_190926_b());
		assertEquals(20, player.field_71071_by.func_70301_a(8).func_190916_E());
		slots.get(3).func_75215_d(stack(PEARL, 10));
		// Slot 106 is inventory index 9. Its 10 pearls first top up handler slot 3 from 10 to the
		// pearl limit of 16. The remaining 4 then go to slot 0, the first empty handler slot.
		slots.get(106).func_75215_d(stack(PEARL, 10));
		container.func_82846_b(player, 106);
		assertEquals(16, slots.get(3).func_75211_c().func_190916_E());
		assertEquals(4, slots.get(0).func_75211_c().func_190916_E());
		assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b());
		// an empty slot moves nothing
		assertSame(ItemStack.field_190927_a, container.func_82846_b(player, 107));
	}

	// G2: with the handler full, inventory rows go to the hotbar (from its end) and the hotbar to the rows
	@Test
	void shiftClickMovesBetweenRowsAndHotbarWhenTheHandlerIsFull() {
		ServerPlayerEntity player = player();
		PocketChestGui.GuiContainerMod container = open(player, at(POS));
		// A full stack of 64 coal fills every handler slot, so nothing from the player can enter
		// the handler.
		for (int i = 0; i < 106; i++)
			container.get().get(i).func_75215_d(stack(Items.field_151044_h, 64));
		List<Slot> slots = container.field_75151_b;
		// Slot 132 is inventory index 35. With the handler full, its 5 pearls go to hotbar index
		// 8, and the call returns the empty stack.
		slots.get(132).func_75215_d(stack(PEARL, 5));
		assertSame(ItemStack.field_190927_a, container.func_82846_b(player, 132));
		assertEquals(5, player.field_71071_by.func_70301_a(8).func_190916_E());
		// Slot 141 is hotbar index 8. Its pearls go back to the inventory rows and land at the
		// first row slot, index 9.
		container.func_82846_b(player, 141);
		assertEquals(5, player.field_71071_by.func_70301_a(9).func_190916_E());
		assertTrue(player.field_71071_by.func_70301_a(8).func_190926_b());
		// everything full: the stack stays where it is
		for (int i = 106; i < 142; i++)
			if (!slots.get(i).func_75216_d())
				slots.get(i).func_75215_d(stack(Items.field_151044_h, 64));
		// With every player slot occupied, the 5 pearls stay at index 9 and the call still returns
		// the empty stack.
		assertSame(ItemStack.field_190927_a, container.func_82846_b(player, 106));
		assertEquals(5, player.field_71071_by.func_70301_a(9).func_190916_E());
	}

	// G3: closing an unbound container gives its items to a living, connected player, else drops them at the
	// player; a bound one keeps its items; a player not on the server keeps nothing back
	@Test
	void closingReturnsTheItemsOfAnUnboundContainer() {
		ServerPlayerEntity alive = player(), dead = player(), gone = player();
		dead.func_70606_j(0);
		gone.func_213319_R();
		// Each player closes an unbound container holding 12 coal in slot 7. Only alive gets them
		// back, at inventory index 0; the other two have all 12 dropped into their world.
		for (ServerPlayerEntity player : new ServerPlayerEntity[]{alive, dead, gone}) {
			PocketChestGui.GuiContainerMod container = open(player, at(POS));
			container.get().get(7).func_75215_d(stack(Items.field_151044_h, 12));
			container.func_75134_a(player);
			assertTrue(container.get().get(7).func_75211_c().func_190926_b());
			// Every player has its own world, so counting item entities there sees only that
			// player's drops.
			int held = player.field_71071_by.func_70301_a(0).func_190916_E(), dropped = 0;
			for (Entity e : player.field_70170_p.func_241136_z_())
				if (e instanceof ItemEntity)
					dropped += ((ItemEntity) e).func_92059_d().func_190916_E();
			assertArrayEquals(player == alive ? new int[]{12, 0} : new int[]{0, 12}, new int[]{held, dropped});
		}
		alive.func_184611_a(Hand.MAIN_HAND, new ItemStack(BAG));
		// The hand byte 0 binds this container to the main-hand bag, so the items belong to the
		// bag and closing leaves the 3 pearls in slot 7.
		PocketChestGui.GuiContainerMod bound = open(alive, at(POS, 0));
		bound.get().get(7).func_75215_d(stack(PEARL, 3));
		bound.func_75134_a(alive);
		assertEquals(3, bound.get().get(7).func_75211_c().func_190916_E());
		// A plain PlayerEntity, not a server player, closes an unbound container, and the 3 pearls
		// stay in slot 7.
		PlayerEntity client = new PlayerEntity(new World(World.field_234918_g_, true), "Alex");
		PocketChestGui.GuiContainerMod local = open(client, at(POS));
		local.get().get(7).func_75215_d(stack(PEARL, 3));
		local.func_75134_a(client);
		assertEquals(3, local.get().get(7).func_75211_c().func_190916_E());
	}

	// G4: client setup registered the screen; opening the type builds the window over the container; the two
	// messages round-trip through PACKET_HANDLER with their fields in order and run for the sender
	@Test
	void screenAndMessagesWork() {
		ServerPlayerEntity player = player();
		PocketChestGui.GuiContainerMod container = open(player, at(POS));
		StringTextComponent title = new StringTextComponent("Pocket chest");
		// This looks up the screen factory registered for the type, then builds the screen over
		// the opened container and the player's inventory.
		Object screen = ScreenManager.getScreenFactory(type, Minecraft.func_71410_x(), 1, title).get().func_create(container, player.field_71071_by, title);
		assertInstanceOf(PocketChestGuiWindow.class, screen);
		((PocketChestGuiWindow) screen).func_230450_a_(null, 0, 0, 0);
		assertEquals(new ResourceLocation("eotw:textures/pocket_chest.png"), Minecraft.func_71410_x().func_110434_K().bound);
		// Messages sent to the server run for this player, so their handlers query this player's
		// world and its override records the positions.
		Minecraft.func_71410_x().serverPlayer = player;
		// Earlier tests have left positions in the shared list, so it is cleared here.
		asked.clear();
		EotwMod.PACKET_HANDLER.sendToServer(new PocketChestGui.ButtonPressedMessage(3, 10, 20, 30));
		PocketChestGui.ButtonPressedMessage button = (PocketChestGui.ButtonPressedMessage) last();
		// The button message comes back with buttonID, x, y and z unchanged and in order.
		assertArrayEquals(new int[]{3, 10, 20, 30}, new int[]{button.buttonID, button.x, button.y, button.z});
		EotwMod.PACKET_HANDLER.sendToServer(new PocketChestGui.GUISlotChangedMessage(5, 11, 21, 31, 2, 9));
		PocketChestGui.GUISlotChangedMessage slot = (PocketChestGui.GUISlotChangedMessage) last();
		assertArrayEquals(new int[]{5, 11, 21, 31, 2, 9}, new int[]{slot.slotID, slot.x, slot.y, slot.z, slot.changeType, slot.meta});
		// Each message's handler queried exactly its own x, y, z, in the order the messages were
		// sent.
		assertEquals(List.of(new BlockPos(10, 20, 30), new BlockPos(11, 21, 31)), asked);
	}

	static Object last() {
		// This returns the most recently delivered message, which is the one just sent.
		return EotwMod.PACKET_HANDLER.delivered.get(EotwMod.PACKET_HANDLER.delivered.size() - 1);
	}
}
