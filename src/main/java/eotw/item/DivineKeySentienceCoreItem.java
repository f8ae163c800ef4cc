/*
 * Registers a single-damage epic item in the developers and sponsors tab. Its func_77663_a
 * override hands the item's own stack to DivineKeySentienceChargeProcedure every time that
 * override runs.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.DevelopersAndSponsorsItemGroup;
import eotw.procedures.DivineKeySentienceChargeProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class DivineKeySentienceCoreItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:divine_key_sentience_core")
	public static final Item block = null;

	public DivineKeySentienceCoreItem(EotwModElements instance) {
		super(instance, 1393);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Damage 1 marks a spent core; the charge procedure restores it to 0.
			super(new Item.Properties().func_200916_a(DevelopersAndSponsorsItemGroup.tab).func_200918_c(1).func_208103_a(Rarity.EPIC));
			setRegistryName("divine_key_sentience_core");
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			// The base behaviour runs first and the procedure runs after it, so anything the
			// procedure does to the stack happens after the superclass step in the same call.
			super.func_77663_a(itemstack, world, entity, slot, selected);
			{
				// Each call makes a fresh map holding only the key "itemstack". The stack placed
				// in it is the same object the caller passed, not a copy, so any change the
				// procedure makes lands on that stack.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("itemstack", itemstack);
				DivineKeySentienceChargeProcedure.executeProcedure(dependencies);
			}
		}
	}
}
