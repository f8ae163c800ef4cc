/*
 * Registers a flower block and its item, tints the flower by biome grass color on the client, and
 * adds it to world generation as a flower patch. The constructor hooks three handlers onto event
 * buses, and Forge fills the static block holder only after registration, so the item supplier,
 * color handler and feature handler all read it later rather than at construction. The feature
 * handler stores the configured feature in a static field that the biome handler's supplier reads
 * lazily. As a result, patches appear only in the three listed biomes, and only inside the
 * eotw:nightmare dimension.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.WIPItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeColors;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class SoualBlock extends EotwModElements.ModElement {
	/**
	 * Forge injects the registered block here; the field is null until block registration has run,
	 * so it may only be read from code that runs afterwards.
	 */
	@ObjectHolder("eotw:soual")
	public static final Block block = null;
	public SoualBlock(EotwModElements instance) {
		super(instance, 1062);
		// The color and feature handlers go on the mod event bus, while this instance goes on the
		// Forge bus so it receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockColorRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both suppliers defer construction; the item supplier reads the injected block field, so
		// it must run after blocks are registered.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(WIPItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client and sets which render layer draws this block.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	private static class BlockColorRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void blockColorLoad(ColorHandlerEvent.Block event) {
			// With both a world and a position, the tint is the biome's grass color there; without
			// either, it is a fixed GrassColors value for the arguments 0.5 and 1.0.
			event.getBlockColors().func_186722_a((bs, world, pos, index) -> {
				return (world != null && pos != null) ? BiomeColors.func_228358_a_(world, pos) : GrassColors.func_77480_a(0.5D, 1.0D);
			}, block);
		}
	}

	/**
	 * Only registerFeature assigns these two fields; configuredFeature stays null until then, and
	 * the biome supplier below reads it when generation asks for it.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					return block.func_176223_P();
				}

				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					{
						// Places nothing and returns false unless the generating world's dimension
						// key is eotw:nightmare, so matching biomes in other dimensions get no
						// flowers.
						RegistryKey<World> dimension = world.func_201672_e().func_234923_W_();
						boolean dimensionCriteria = false;
						if (dimension == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("eotw:nightmare")))
							dimensionCriteria = true;
						if (!dimensionCriteria)
							return false;
					}
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// The cluster config uses the block's default state, a simple placer and the builder
			// value 1, and the result gets two standard placements and a count of 1.
			configuredFeature = feature.func_225566_b_((new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer())).func_227315_a_(1).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(1);
			event.getRegistry().register(feature.setRegistryName("soual"));
			// The configured feature is registered in the world-gen registry under eotw:soual,
			// separately from the raw feature registered as "soual" above.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("eotw:soual"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Biomes are matched by exact registry name; any one of the three names enables the patch,
		// and every other biome returns early.
		boolean biomeCriteria = false;
		if (new ResourceLocation("eotw:fearlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:nightfall_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:nightmare_lands").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier returns the static field at generation time, so registerFeature must have
		// run by then or null is handed over.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// The effect and the value 100 go to FlowerBlock; the properties chain sets no
			// collision, 0.1 for both strength values, and a per-state value of 4 for every state.
			super(Effects.field_76432_h, 100, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.1f, 0.1f).func_235838_a_(s -> 4));
			setRegistryName("soual");
		}

		public int func_220095_e() {
			return 100;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction direction) {
			return 100;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction direction) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's items are used whenever there are any; an empty result, such as one
			// with no matching entries, falls back to a single flower item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Forge's soil checks treat this flower as a plains plant.
			return PlantType.PLAINS;
		}
	}
}
