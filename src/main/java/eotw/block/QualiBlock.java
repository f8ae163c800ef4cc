/*
 * Adds the plant block quali and its item, tints both with grass colours on the client, and
 * scatters patches of it during world generation in two named biomes. The constructor subscribes
 * three handler objects to the mod event bus and this instance to the Forge bus. registerFeature
 * builds the feature and its configured form into static fields. addFeatureToBiomes later adds a
 * supplier that reads configuredFeature lazily. The plant accepts only four ground blocks from
 * other elements, and the feature places nothing outside a single dimension key.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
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
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeColors;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.RandomPatchFeature;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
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
public class QualiBlock extends EotwModElements.ModElement {

	@ObjectHolder("eotw:quali")
	public static final Block block = null;

	public QualiBlock(EotwModElements instance) {
		super(instance, 1045);
		// Colour and registry events are mod-bus events, so these handlers go on the mod bus. This
		// instance goes on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockColorRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ItemColorRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only setup step; it reads the injected block field, so it relies on block
		// registration having completed.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	private static class BlockColorRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void blockColorLoad(ColorHandlerEvent.Block event) {
			// Tint with the biome's grass colour, or a default when no world is available
			event.getBlockColors().func_186722_a(
					(bs, world, pos, index) -> world != null && pos != null ? BiomeColors.func_228358_a_(world, pos)
							: GrassColors.func_77480_a(0.5D, 1.0D),
					block);
		}

	}

	private static class ItemColorRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void itemColorLoad(ColorHandlerEvent.Item event) {
			// An item stack has no world or position, so it always uses the same 0.5, 1.0 pair the
			// block falls back to when world or pos is null.
			event.getItemColors().func_199877_a(
					(stack, index) -> GrassColors.func_77480_a(0.5D, 1.0D), block);
		}

	}

	public static class BlockCustomFlower extends FlowerBlock {

		public BlockCustomFlower() {
			// The 40 passed here with the effect is the same number func_220095_e returns below,
			// so the two should be changed together.
			super(Effects.field_76428_l, 40,
					AbstractBlock.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151661_c).func_200942_a()
							.func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0).func_235838_a_(s -> 0));
			setRegistryName("quali");
		}

		@Override
		public int func_220095_e() {
			return 40;
		}

		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// At 100 flammability and 60 spread speed, this burns far more readily than the plank
			// blocks at 20 and 5.
			return 100;
		}

		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// The state checked is the ground's, not the flower's. Any block other than these four
			// element blocks is refused.
			Block ground = state.func_177230_c();
			return ground == GrassMudBlock.block || ground == MudBlock.block || ground == ViechloriteOreMudBlock.block
					|| ground == ViechloriteOreGrassBlock.block;
		}

		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			// Takes the neighbouring position given by func_177977_b as the ground. It then runs
			// the same ground test as func_200014_a_, so placement and the ground rule stay
			// identical.
			BlockPos blockpos = pos.func_177977_b();
			BlockState ground = worldIn.func_180495_p(blockpos);
			return func_200014_a_(ground, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Forge uses this plant type when other blocks' soil checks ask what kind of plant
			// sits on them.
			return PlantType.PLAINS;
		}

	}

	/**
	 * Assigned in registerFeature and null before that event runs.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;

	/**
	 * Read by the supplier added in addFeatureToBiomes. If that supplier is called before
	 * registerFeature has run, it returns null.
	 */
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Subclasses RandomPatchFeature only to put a dimension check in front of the normal
			// patch placement.
			feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// Only generate in the overworld
					RegistryKey<World> dimension = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Compares the world's dimension key with one fixed key. Any other dimension
					// returns false, and no plants are placed.
					if (dimension == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}
			};
			// The patch places the block's default state with the simple placer, passing 64 to the
			// cluster builder. The result is wrapped in a noise-dependent placement with the
			// values -0.8, 0 and 8.
			configuredFeature = feature
					.func_225566_b_(
							new BlockClusterFeatureConfig.Builder(
									new SimpleBlockStateProvider(block.func_176223_P()),
									new SimpleBlockPlacer())
											.func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 0, 8)));
			// The feature uses the Forge registry event, while the configured feature is written
			// directly into the world-gen registry under the same eotw:quali id.
			event.getRegistry().register(feature.setRegistryName("quali"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("eotw:quali"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Example: a biome named eotw:ancient_jungle_plains skips the first match but sets the
		// flag on the second. Any other name leaves it false and returns before adding anything.
		boolean biomeCriteria = false;
		if (new ResourceLocation("eotw:ancient_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eotw:ancient_jungle_plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a supplier rather than the value, so configuredFeature is read only when generation
		// settings ask for it.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}

}
