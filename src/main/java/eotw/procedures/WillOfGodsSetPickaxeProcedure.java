/*
 * When the given block state's block is in the forge:ores tag and a PlayerEntity is present, a 2%
 * roll gives the player one random item from the eotw:will_of_gods_pickaxe_resources item tag. The
 * drop is then reported in a message built from the stack's text. Both blockstate and entity must
 * be present and non-null.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.ItemHandlerHelper;

public class WillOfGodsSetPickaxeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("blockstate") == null) {
			if (!dependencies.containsKey("blockstate"))
				EotwMod.LOGGER.warn("Failed to load dependency blockstate for procedure WillOfGodsSetPickaxe!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure WillOfGodsSetPickaxe!");
			return;
		}
		BlockState blockstate = (BlockState) dependencies.get("blockstate");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack dropped = ItemStack.field_190927_a;
		// The item is drawn on every call, before the tag and chance checks, so calls that drop
		// nothing still pick one, and an empty tag picks Items.field_190931_a.
		dropped = new ItemStack(new Object() {
			public Item getRandomItem(ResourceLocation name) {
				ITag<Item> _tag = ItemTags.func_199903_a().func_241834_b(name);
				return _tag.func_230236_b_().isEmpty() ? Items.field_190931_a : _tag.func_205596_a(new Random());
			}
		}.getRandomItem(new ResourceLocation("eotw:will_of_gods_pickaxe_resources")));
		// Only the state's block is tested against the tag, so block state properties play no
		// part.
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:ores")).func_230235_a_(blockstate.func_177230_c())) {
			if ((0.02) > Math.random()) {
				if (entity instanceof PlayerEntity) {
					// _setstack refers to the same object as dropped, not a copy, so the count of
					// 1 set here also shows in dropped's text below.
					ItemStack _setstack = dropped;
					_setstack.func_190920_e(1);
					// Forge's ItemHandlerHelper.giveItemToPlayer puts the stack into the player's
					// inventory or drops it near them when it does not fit.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				// The message is sent only when func_201670_d is false, while the give above has
				// no such check.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent((dropped + " has dropped to you")), (true));
			}
		}
	}
}
