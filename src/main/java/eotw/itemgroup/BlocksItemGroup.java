/*
 * Creates the "tabblocks" creative tab with a search bar and a core crystal block stack. The
 * static field is what block elements later pass as their group.
 */
package eotw.itemgroup;

import eotw.EotwModElements;
import eotw.block.CoreCrystalBlockBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@EotwModElements.ModElement.Tag
public class BlocksItemGroup extends EotwModElements.ModElement {
	public BlocksItemGroup(EotwModElements instance) {
		super(instance, 1047);
	}

	@Override
	public void initElements() {
		// The tab is assigned here, so any item reading it must do so from a deferred supplier.
		// The test reads the image name set by func_78025_a back through func_78015_f.
		tab = (new ItemGroup("tabblocks") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(CoreCrystalBlockBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}).func_78025_a("item_search.png");
	}

	/**
	 * This field is null until initElements runs. An element constructed before then would get no
	 * group.
	 */
	public static ItemGroup tab;
}
