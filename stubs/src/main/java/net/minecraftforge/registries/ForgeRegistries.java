// Stand-in for the host (Minecraft 1.16 / Forge): the host's registries, in the order the launcher fires their registry events.
package net.minecraftforge.registries;

import java.util.List;

@SuppressWarnings({"rawtypes"})
public class ForgeRegistries {
	public static final IForgeRegistry<net.minecraft.block.Block> BLOCKS = new IForgeRegistry<>("net.minecraft.block.Block");
	public static final IForgeRegistry<net.minecraft.item.Item> ITEMS = new IForgeRegistry<>("net.minecraft.item.Item");
	// Raw here, where Forge types these registries with their entry class, such as EntityType<?>.
	public static final IForgeRegistry ENTITIES = new IForgeRegistry<>("net.minecraft.entity.EntityType");
	public static final IForgeRegistry FEATURES = new IForgeRegistry<>("net.minecraft.world.gen.feature.Feature");
	public static final IForgeRegistry BIOMES = new IForgeRegistry<>("net.minecraft.world.biome.Biome");
	public static final IForgeRegistry CONTAINERS = new IForgeRegistry<>("net.minecraft.inventory.container.ContainerType");
	public static final IForgeRegistry TREE_DECORATOR_TYPES = new IForgeRegistry<>("net.minecraft.world.gen.treedecorator.TreeDecoratorType");
	public static final IForgeRegistry<net.minecraft.potion.Effect> POTIONS = new IForgeRegistry<>("net.minecraft.potion.Effect");
	public static final IForgeRegistry<net.minecraft.enchantment.Enchantment> ENCHANTMENTS = new IForgeRegistry<>("net.minecraft.enchantment.Enchantment");
	public static final IForgeRegistry<net.minecraft.util.SoundEvent> SOUND_EVENTS = new IForgeRegistry<>("net.minecraft.util.SoundEvent");
	// Forge's ForgeRegistries has no ALL list, and it holds many more registries than these ten.
	public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, ENTITIES, FEATURES, BIOMES, CONTAINERS,
			TREE_DECORATOR_TYPES, POTIONS, ENCHANTMENTS, SOUND_EVENTS);
}
