/*
 * Defines an edible item named terrana with sort id 1214, which EotwModElements picks up through
 * the Tag annotation. initElements queues a supplier for ItemCustom, and ObjectHolder fills block
 * from eotw:terrana. ItemCustom sets the food group, a stack size of 64, RARE rarity and a food
 * built from 8 and 0.8f. Its three numeric overrides return 0, 32 and 0F for every stack.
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

@EotwModElements.ModElement.Tag

public class TerranaItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:terrana")
	public static final Item block = null;

	public TerranaItem(EotwModElements instance) {
		super(instance, 1214);
	}

	@Override
	public void initElements() {
		// The supplier delays building ItemCustom until the elements list calls it.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Rarity.RARE and the larger food values set this apart from the Starberry setup, which
			// uses COMMON.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.RARE)
					.func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.8f).func_221453_d()));
			setRegistryName("terrana");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns 32 for every stack, against 4 in StarberryItem's matching override.
			return 32;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			// Returns 0F whatever the stack or block state.
			return 0F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Appended after whatever the superclass put into list.
			list.add(new StringTextComponent("That fisherman boy still doesn't know about her."));
		}
	}
}
