// Stand-in for the host (Minecraft 1.16 / Forge): a block: its default state, the item it stands for, the drops of its loot table, and the hooks the mod
// overrides.
package net.minecraft.block;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends AbstractBlock implements IItemProvider {
	/** The block item of each block, set when a block item is built. */
	public static final java.util.Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	private BlockState defaultState = new BlockState(this, new HashMap<>());

	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	@Override
	public Item func_199767_j() {
		return BLOCK_TO_ITEM.getOrDefault(this, net.minecraft.item.Items.field_190931_a);
	}

	/**
	 * The drops of the block's loot table, data/<namespace>/loot_tables/blocks/<path>.json: each pool rolls its rolls, each roll one of its item entries.
	 * A block without a table drops nothing.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		List<ItemStack> drops = new ArrayList<>();
		String path = "data/" + getRegistryName().func_110624_b() + "/loot_tables/blocks/" + getRegistryName().func_110623_a() + ".json";
		try (InputStream in = Block.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null)
				for (JsonElement pool : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("pools")) {
					JsonArray entries = pool.getAsJsonObject().getAsJsonArray("entries");
					// Reads rolls only as a whole number and ignores conditions, functions,
					// weights and counts, picking entries uniformly with the world's random;
					// Minecraft evaluates the full loot table.
					for (int roll = pool.getAsJsonObject().get("rolls").getAsInt(); roll > 0; roll--) {
						String name = entries.get(builder.world.field_73012_v.nextInt(entries.size())).getAsJsonObject().get("name").getAsString();
						drops.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name))));
					}
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return drops;
	}

	public void func_190948_a(ItemStack stack, IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag) {
	}

	public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
	}

	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		return true;
	}

	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	}

	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
		return 0;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
