/*
 * Registers one plain item, arrow_hellfire, in the weapons creative tab with no overridden
 * behaviour. initElements queues a supplier that builds a new ItemCustom, and its constructor sets
 * the properties and the registry name.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.WeaponsItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class ArrowHellfireItem extends EotwModElements.ModElement {
	/**
	 * Forge fills this final field with the registered item after registration; it is null before
	 * then.
	 */
	@ObjectHolder("eotw:arrow_hellfire")
	public static final Item block = null;

	public ArrowHellfireItem(EotwModElements instance) {
		super(instance, 1703);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(WeaponsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("arrow_hellfire");
		}
	}
}
