/*
 * Registers one plain item, abyss_jewel, in the WIP creative tab. initElements queues a supplier
 * that builds a new ItemCustom, and its constructor sets the chained properties and the registry
 * name.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.WIPItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class AbyssJewelItem extends EotwModElements.ModElement {
	/**
	 * Forge fills this final field with the registered item after registration; it is null before
	 * then.
	 */
	@ObjectHolder("eotw:abyss_jewel")
	public static final Item block = null;

	public AbyssJewelItem(EotwModElements instance) {
		super(instance, 1053);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(WIPItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("abyss_jewel");
		}
	}
}
