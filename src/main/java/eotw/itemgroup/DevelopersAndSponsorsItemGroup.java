/*
 * Creates a searchable creative tab with a client-side icon and the search background texture. It
 * publishes the tab through the static tab field so that item properties can reference it.
 */
package eotw.itemgroup;

import eotw.EotwModElements;
import eotw.item.DivineKeySentienceCoreItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@EotwModElements.ModElement.Tag
public class DevelopersAndSponsorsItemGroup extends EotwModElements.ModElement {
	public DevelopersAndSponsorsItemGroup(EotwModElements instance) {
		super(instance, 1392);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabdevelopers_and_sponsors") {
			@OnlyIn(Dist.CLIENT)
			public ItemStack func_78016_d() {
				return new ItemStack(DivineKeySentienceCoreItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}).func_78025_a("item_search.png");
	}

	/**
	 * Holds null until initElements assigns it, so anything reading it earlier sees no group.
	 */
	public static ItemGroup tab;
}
