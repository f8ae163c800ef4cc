/*
 * Registers the plain ruby item in the ores tab through a deferred supplier. Forge then fills the
 * holder with the registered instance.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.OresItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class RubyItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:ruby")
	public static final Item block = null;

	public RubyItem(EotwModElements instance) {
		super(instance, 1647);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The group is read from OresItemGroup.tab at construction time. The stack limit is 64
			// and the rarity is common.
			super(new Item.Properties().func_200916_a(OresItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("ruby");
		}
	}
}
