/*
 * Creates the searchable "tabwip" creative tab and stores it in the static tab field once
 * initElements runs.
 */
package eotw.itemgroup;

import eotw.EotwModElements;
import eotw.item.AbyssJewelItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@EotwModElements.ModElement.Tag
public class WIPItemGroup extends EotwModElements.ModElement {
	public WIPItemGroup(EotwModElements instance) {
		super(instance, 1046);
	}

	@Override
	public void initElements() {
		// The icon stack is created anew on each call and only on the client; the chained texture
		// call's result is what gets stored.
		tab = (new ItemGroup("tabwip") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(AbyssJewelItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}).func_78025_a("item_search.png");
	}

	public static ItemGroup tab;
}
