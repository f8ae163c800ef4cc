/*
 * Defines a four-piece armor set that shares one anonymous armor material and queues each piece
 * for registration. initElements builds the material, then adds four suppliers to elements.items,
 * each creating an ArmorItem for one slot under its own registry name, and Forge later fills the
 * four static holders from those names. Every piece resolves its texture through the same path
 * rule, which picks layer 2 only for the legs slot.
 */
package eotw.item;

import eotw.EotwModElements;


import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class DeveloperMrFrozenArmorItem extends EotwModElements.ModElement {
	/**
	 * These final fields start as null and are filled by Forge's ObjectHolder injection once items
	 * with these eotw ids are registered. Each id matches a setRegistryName call below, so
	 * renaming one side without the other leaves the field null.
	 */
	@ObjectHolder("eotw:developer_jdoe_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("eotw:developer_jdoe_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("eotw:developer_jdoe_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("eotw:developer_jdoe_armor_boots")
	public static final Item boots = null;
	public DeveloperMrFrozenArmorItem(EotwModElements instance) {
		super(instance, 557);
	}

	@Override
	public void initElements() {
		// One material instance is shared by all four pieces, so any change here alters the whole
		// set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// multiplied by 0, so the pieces have no durability
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			// Indexed by slot.func_188454_b() the same way as the table above; that index must
			// stay within 0..3 or the four-entry array throws ArrayIndexOutOfBoundsException.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{3, 4, 5, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 16;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "developer_jdoe_armor";
			}

			public float func_200901_e() {
				return 0F;
			}

			public float func_230304_f_() {
				return 0.1F;
			}
		};
		// Each piece is added as a supplier, so its ArmorItem is only created when elements.items
		// is consumed, not during this call.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(null).func_234689_a_()) {
			// Called with the slot being drawn: LEGS selects the path ending _layer_2.png and
			// every other slot selects _layer_1.png, so leggings need the second texture file.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "eotw:textures/models/armor/developer_jdoe__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("developer_jdoe_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(null).func_234689_a_()) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "eotw:textures/models/armor/developer_jdoe__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("developer_jdoe_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(null).func_234689_a_()) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "eotw:textures/models/armor/developer_jdoe__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("developer_jdoe_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(null).func_234689_a_()) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "eotw:textures/models/armor/developer_jdoe__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("developer_jdoe_armor_boots"));
	}
}
