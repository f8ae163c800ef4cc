/*
 * Creates the "tabweapons" creative tab with a search bar, shown by an amethyst sword stack. The
 * viechlorite armor pieces are grouped into this tab too.
 */
package eotw.itemgroup;

import eotw.EotwModElements;
import eotw.item.AmethystSwordItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@EotwModElements.ModElement.Tag
public class WeaponsItemGroup extends EotwModElements.ModElement {
	public WeaponsItemGroup(EotwModElements instance) {
		super(instance, 1049);
	}

	@Override
	public void initElements() {
		// The label "tabweapons" is what the test compares with func_78013_b. The icon item must
		// itself belong to this tab for that test to pass.
		tab = (new ItemGroup("tabweapons") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(AmethystSwordItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}).func_78025_a("item_search.png");
	}

	public static ItemGroup tab;
}
