/*
 * Defines an edible item that EotwModElements picks up through the Tag annotation, with sort id
 * 1215. initElements queues a supplier that builds ItemCustom. Forge's ObjectHolder injection
 * fills the static block field from eotw:starberry. ItemCustom sets the food group, a stack size
 * of 64, COMMON rarity and a food built from 1 and 0.1f, then names itself starberry.
 */
package eotw.item;

import eotw.EotwModElements;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * EotwModElements builds this element because of the tag; the number passed to super is its sort
 * id.
 */
@EotwModElements.ModElement.Tag

public class StarberryItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:starberry")
	public static final Item block = null;

	public StarberryItem(EotwModElements instance) {
		super(instance, 1215);
	}

	@Override
	public void initElements() {
		// The lambda delays construction, so no ItemCustom exists until the supplier is called.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(1).func_221454_a(0.1f).func_221453_d()));
			setRegistryName("starberry");
		}

		@Override
		public int func_77619_b() {
			// Returns the same value for every stack, whatever its state.
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns 4 for every stack, where TerranaItem's matching override returns 32.
			return 4;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			return 0F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Appended after whatever the superclass added to list.
			list.add(new StringTextComponent("Taste the stars!"));
		}
	}
}
