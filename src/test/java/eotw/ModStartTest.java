/*
 * Boots the mod once, then checks element loading, registry holders, the seven creative tabs and
 * fuel burn times. The first test also runs Launcher.main with System.out captured and looks for
 * lines in the printed tab listing.
 */
package eotw;

import static org.junit.jupiter.api.Assertions.*;

import eotw.block.CoreCrystalBlockBlock;
import eotw.item.DivineKeySentienceCoreItem;
import eotw.item.MagmatiteItem;
import eotw.itemgroup.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModStartTest {
	@BeforeAll
	static void boot() {
		Launcher.boot();
	}

	@Test
	void loadsEveryElementOnceInSortOrderAndRegistersWhatTheySupply() {
		// The element list must hold each class once, in strictly rising sortid. Strict less-than
		// means two elements with equal sortid fail.
		List<EotwModElements.ModElement> elements = ((EotwMod) Launcher.mod).elements.getElements();
		assertEquals(elements.size(), elements.stream().map(Object::getClass).distinct().count());
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid < elements.get(i).sortid);
		assertTrue(elements.stream().anyMatch(e -> e instanceof MagmatiteItem));
		// holders filled with the registered instances, blocks before their items
		assertSame(ForgeRegistries.ITEMS.getValue(MagmatiteItem.block.getRegistryName()), MagmatiteItem.block);
		assertEquals("eotw:core_crystal_block", CoreCrystalBlockBlock.block.getRegistryName().toString());
		// The block's item, cast to BlockItem, must point back to the same block object. A plain
		// Item would throw ClassCastException.
		assertSame(CoreCrystalBlockBlock.block, ((net.minecraft.item.BlockItem) CoreCrystalBlockBlock.block.func_199767_j()).func_179223_d());
		// More than 50 registered items must carry the eotw namespace.
		assertTrue(ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getRegistryName().func_110624_b().equals("eotw")).count() > 50);

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is redirected for Launcher.main and restored in finally, so a thrown error leaves
		// System.out intact for later tests.
		System.setOut(new PrintStream(printed));
		try {
			Launcher.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("  eotw:magmatite"));
		assertTrue(printed.toString().contains("Creative tab tabores (icon eotw:magmatite, search bar)"));
		// the foods sit in the host's food tab
		assertTrue(printed.toString()
				.contains(String.join(System.lineSeparator(), "Creative tab food (icon minecraft:apple)", "  eotw:terrana", "  eotw:starberry", "")));
	}

	@Test
	void sevenTabsWithLabelIconAndSearchBarHoldTheItemsTheirCodeNames() {
		// Map.of rejects null values, so an unset tab fails here with NullPointerException before
		// any assertion runs.
		Map<String, ItemGroup> tabs = Map.of("tabwip", WIPItemGroup.tab, "tabdevelopers_and_sponsors", DevelopersAndSponsorsItemGroup.tab,
				"tabblocks", BlocksItemGroup.tab, "tabtools", ToolsItemGroup.tab, "tabweapons", WeaponsItemGroup.tab, "tabores",
				OresItemGroup.tab, "tabmobs", MobsItemGroup.tab);
		// Seven distinct instances in the set prove no two labels share one tab object.
		assertEquals(7, new HashSet<>(tabs.values()).size());
		tabs.forEach((label, tab) -> {
			assertEquals(label, tab.func_78013_b());
			assertTrue(tab.hasSearchBar());
			assertEquals("item_search.png", tab.func_78015_f());
			// each icon is an item of the mod that sits in its own tab
			Item icon = tab.func_78016_d().func_77973_b();
			assertEquals("eotw", icon.getRegistryName().func_110624_b());
			// The label is passed as the failure message, so a mismatch names the tab whose icon
			// sits in another group.
			assertSame(tab, icon.func_77640_w(), label);
		});
		assertSame(OresItemGroup.tab, MagmatiteItem.block.func_77640_w());
		assertSame(DevelopersAndSponsorsItemGroup.tab, DivineKeySentienceCoreItem.block.func_77640_w());
		assertSame(BlocksItemGroup.tab, CoreCrystalBlockBlock.block.func_199767_j().func_77640_w());
	}

	@Test
	void magmatiteAndCoreCrystalBlockAreFuelsAndOtherItemsKeepTheirBurnTime() {
		// The two mod fuels must report 800 and 12800. The vanilla item must keep 1600, and an
		// item with no fuel value must give 0.
		assertEquals(800, ForgeHooks.getBurnTime(new ItemStack(MagmatiteItem.block)));
		assertEquals(12800, ForgeHooks.getBurnTime(new ItemStack(CoreCrystalBlockBlock.block)));
		assertEquals(1600, ForgeHooks.getBurnTime(new ItemStack(Items.field_151044_h)));
		assertEquals(0, ForgeHooks.getBurnTime(new ItemStack(DivineKeySentienceCoreItem.block)));
	}
}
