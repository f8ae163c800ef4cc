/*
 * Spawns random item drops at the entity's position from three item tags, each in a count rolled
 * independently. It then calls the player's inventory with a predicate on the held stack's item,
 * and finally has a 1-in-200 chance of one more drop from a fourth tag. World, entity and
 * itemstack must all be present and non-null. Drops appear only when the world is a World and
 * func_201670_d is false, but the inventory step has no such check.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class UndeadMinerBagOpenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EotwMod.LOGGER.warn("Failed to load dependency world for procedure UndeadMinerBagOpen!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure UndeadMinerBagOpen!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				EotwMod.LOGGER.warn("Failed to load dependency itemstack for procedure UndeadMinerBagOpen!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The bound is drawn once from nextInt(21), 0 to 20, and a draw of 0 drops nothing.
		for (int index0 = 0, bound0 = new Random().nextInt(21); index0 < bound0; index0++) {
			// The check sits inside the loop, so on a world that fails it the loop still counts up
			// to its bound but spawns nothing.
			if (world instanceof World && !world.func_201670_d()) {
				// Each ItemEntity holds a single item, because ItemStack(Item) has count 1, at the
				// entity's current coordinates, so the three loops give at most 20 + 15 + 10 = 45
				// entities.
				ItemEntity entityToSpawn = new ItemEntity((World) world, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
						new ItemStack(new Object() {
							// The anonymous class lets the helper be declared and called in one
							// expression, which works because the expression's static type is the
							// anonymous class itself.
							public Item getRandomItem(ResourceLocation name) {
								ITag<Item> _tag = ItemTags.func_199903_a().func_241834_b(name);
								// An empty tag yields Items.field_190931_a instead of a random
								// pick, and a fresh Random is made for every pick.
								return _tag.func_230236_b_().isEmpty() ? Items.field_190931_a : _tag.func_205596_a(new Random());
							}
						}.getRandomItem(new ResourceLocation("forge:bag/undead_miner/ores"))));
				// func_174867_a(10) is applied to each entity before it is added to the world.
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// Same pattern for the ingots tag, with its bound drawn from 0 to 15.
		for (int index1 = 0, bound1 = new Random().nextInt(16); index1 < bound1; index1++) {
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
						new ItemStack(new Object() {
							public Item getRandomItem(ResourceLocation name) {
								ITag<Item> _tag = ItemTags.func_199903_a().func_241834_b(name);
								return _tag.func_230236_b_().isEmpty() ? Items.field_190931_a : _tag.func_205596_a(new Random());
							}
						}.getRandomItem(new ResourceLocation("forge:bag/undead_miner/ingots"))));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// Same pattern for the jewels tag, with its bound drawn from 0 to 10.
		for (int index2 = 0, bound2 = new Random().nextInt(11); index2 < bound2; index2++) {
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
						new ItemStack(new Object() {
							public Item getRandomItem(ResourceLocation name) {
								ITag<Item> _tag = ItemTags.func_199903_a().func_241834_b(name);
								return _tag.func_230236_b_().isEmpty() ? Items.field_190931_a : _tag.func_205596_a(new Random());
							}
						}.getRandomItem(new ResourceLocation("forge:bag/undead_miner/jewels"))));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// Runs after all drops, with a predicate matching any stack whose item equals the given
		// stack's item, a count of 1, and a value from field_71069_bz.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> itemstack.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
		// 0.005 > Math.random() passes on about one call in 200 and spawns at most one extra item
		// from the forge:mod/developers/eotw tag.
		if ((0.005) > Math.random()) {
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
						new ItemStack(new Object() {
							public Item getRandomItem(ResourceLocation name) {
								ITag<Item> _tag = ItemTags.func_199903_a().func_241834_b(name);
								return _tag.func_230236_b_().isEmpty() ? Items.field_190931_a : _tag.func_205596_a(new Random());
							}
						}.getRandomItem(new ResourceLocation("forge:mod/developers/eotw"))));
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
