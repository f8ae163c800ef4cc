/*
 * Checks the mod's entity renderers by running them against a recording buffer and inspecting
 * their models by reflection. A shared EntityRendererManager is filled once from the registered
 * factories, and mobs are spawned into a single client world. draw wraps each render type
 * requested in a Pass and records what every vertex call hands over. The tests compare those
 * records, shadow sizes, armour layers and the rotations of model parts with expected values.
 */
package eotw.render;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class RenderTest {
	/**
	 * Shared by all tests; it only holds renderers after boot loads them.
	 */
	static final EntityRendererManager manager = new EntityRendererManager();
	static World world;

	/** One draw pass: the render type asked for and what each box handed over (u, v, light, red). */
	record Pass(RenderType type, List<float[]> boxes) {
	}

	@BeforeAll
	static void boot() {
		Launcher.boot();
		// the client builds its renderers from the registered factories once models are registered
		RenderingRegistry.loadEntityRenderers(manager);
		world = new World(World.field_234918_g_, true);
	}

	/**
	 * Looks up the entity type by eotw id; the cast fails if the entity is not a MobEntity.
	 */
	static MobEntity spawn(String name) {
		EntityType<?> type = (EntityType<?>) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("eotw", name));
		return (MobEntity) type.func_200721_a(world);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static List<Pass> draw(Entity entity) {
		List<Pass> passes = new ArrayList<>();
		// Every request for a buffer opens a new Pass, so the passes list holds one entry per
		// render type requested, in order.
		IRenderTypeBuffer buffers = type -> {
			Pass pass = new Pass(type, new ArrayList<>());
			passes.add(pass);
			return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> pass.boxes.add(new float[] {u, v, light, r});
		};
		((EntityRenderer) manager.func_78713_a(entity)).func_225623_a_(entity, 0, 0, new MatrixStack(), buffers, 42);
		return passes;
	}

	static ModelRenderer part(MobEntity mob, String name) throws ReflectiveOperationException {
		// Reads field_77045_g, the renderer's model, whose parts are private fields, hence the
		// reflection.
		Object model = ((MobRenderer<?, ?>) manager.func_78713_a(mob)).field_77045_g;
		Field f = model.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (ModelRenderer) f.get(model);
	}

	static int boxes(ModelRenderer part) {
		// Counts the boxes of a part plus those of all its descendants.
		return part.field_78804_l.size() + part.field_78805_m.stream().mapToInt(RenderTest::boxes).sum();
	}

	@ParameterizedTest
	@CsvSource({"abyss_mage_red, abyss_mage_left_handed, 0.5, ", "cursed_soul, soul_cursed, 0.5, ", "dummy, dummy_model, 0, ",
			"elementalof_rage, living_flame, 0.7, living_flame_layer", "magmatic_eater, magmatic_eater, 0.5, ",
			"nether_lonlame, lonlame, 0.5, lonlame_layer", "prinmagia_red, prinmagia_red, 1, ",
			"prinmagia_yellow, prinmagia_yellow, 1, "})
	void mobRendererDrawsEveryPartOnceWithItsTextureAndGlowLayer(String name, String texture, float shadow, String glow)
			throws ReflectiveOperationException {
		MobEntity mob = spawn(name);
		MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) manager.func_78713_a(mob);
		assertEquals(shadow, renderer.field_76989_e);
		// each root part is drawn with its children; a child drawn on its own as well would count twice
		List<ModelRenderer> parts = new ArrayList<>();
		for (Field f : renderer.field_77045_g.getClass().getDeclaredFields())
			if (f.getType() == ModelRenderer.class)
				parts.add(part(mob, f.getName()));
		// Sums the boxes below the root parts only, that is parts no other part lists as a child.
		int expected = parts.stream().filter(p -> parts.stream().noneMatch(q -> q.field_78805_m.contains(p)))
				.mapToInt(RenderTest::boxes).sum();
		// The sum over every declared part equals this only when each child is also a declared
		// field and no part hangs under two parents.
		assertEquals(expected, parts.stream().mapToInt(p -> p.field_78804_l.size()).sum());
		List<Pass> passes = draw(mob);
		// An empty glow column reaches the method as null, meaning a single pass.
		assertEquals(glow == null ? 1 : 2, passes.size());
		assertEquals("eotw:textures/" + texture + ".png", passes.get(0).type.texture.toString());
		for (Pass pass : passes) {
			assertEquals(expected, pass.boxes.size());
			// every texture offset falls inside the model's texture sheet
			pass.boxes.forEach(box -> assertTrue(box[0] < 1 && box[1] < 1, name));
		}
		if (glow != null) {
			Pass layer = passes.get(1);
			assertEquals("eyes", layer.type.name);
			assertEquals("eotw:textures/" + glow + ".png", layer.type.texture.toString());
			// Every entry of the glow pass carries light 15728640 rather than the 42 passed in,
			// and a red value of 1.
			layer.boxes.forEach(box -> assertArrayEquals(new float[] {15728640, 1}, new float[] {box[2], box[3]}));
		}
	}

	@ParameterizedTest
	@CsvSource({"forgotten_soul, servant_remnant", "shadowofreality, ghost_of_reality"})
	void bipedRendererCarriesArmourLayerWithInnerAndOuterShell(String name, String texture) {
		MobEntity mob = spawn(name);
		BipedRenderer<?, ?> renderer = (BipedRenderer<?, ?>) manager.func_78713_a(mob);
		assertEquals(0.5f, renderer.field_76989_e);
		assertEquals(0f, renderer.field_77045_g.modelSize);
		// The armour layer is expected first in the layer list, with an inner shell of 0.5 and an
		// outer shell of 1.
		BipedArmorLayer<?, ?, ?> armour = (BipedArmorLayer<?, ?, ?>) renderer.field_177097_h.get(0);
		assertEquals(0.5f, ((BipedModel<?>) armour.field_177189_c).modelSize);
		assertEquals(1f, ((BipedModel<?>) armour.field_177186_d).modelSize);
		assertEquals("eotw:textures/" + texture + ".png", draw(mob).get(0).type.texture.toString());
	}

	@Test
	void projectilesDrawAsSpritesWithTheClientItemRenderer() {
		for (String name : new String[] {"entitybulletabyss_mage_red", "entitybulletdeveloper_mr_frozen_spellbook"}) {
			EntityType<?> type = (EntityType<?>) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("eotw", name));
			SpriteRenderer<?> renderer = (SpriteRenderer<?>) manager.func_78713_a(type.func_200721_a(world));
			// The renderer must use the client's own item renderer instance, not a copy.
			assertSame(Minecraft.func_71410_x().func_175599_af(), renderer.field_217787_a);
		}
	}

	@ParameterizedTest
	@CsvSource({"abyss_mage_red, head", "cursed_soul, head", "dummy, head", "magmatic_eater, Head", "magmatic_eater, Head2",
			"nether_lonlame, Head"})
	void headTurnsWithTheLookAngles(String name, String head) throws ReflectiveOperationException {
		MobEntity mob = spawn(name);
		// 100 less 10 gives 90 degrees, or PI/2; 45 gives PI/4.
		mob.field_70759_as = 100;
		mob.field_70761_aE = 10;
		mob.field_70125_A = 45;
		draw(mob);
		assertEquals(Math.PI / 2, part(mob, head).field_78796_g, 1e-5);
		assertEquals(Math.PI / 4, part(mob, head).field_78795_f, 1e-5);
	}

	@Test
	void elementalShieldsSpinWithAge() throws ReflectiveOperationException {
		MobEntity mob = spawn("elementalof_rage");
		// After 20 ticks each shield has turned exactly 1 radian about its own axis, and the core
		// has not turned at all.
		for (int i = 0; i < 20; i++)
			mob.func_70071_h_();
		draw(mob);
		assertEquals(1f, part(mob, "shield_z").field_78808_h, 1e-6);
		assertEquals(1f, part(mob, "shield_x").field_78795_f, 1e-6);
		assertEquals(1f, part(mob, "shield_y").field_78796_g, 1e-6);
		assertEquals(0f, part(mob, "Core").field_78796_g);
	}

	@ParameterizedTest
	@CsvSource({"abyss_mage_red, rightLeg leftLeg rightArm leftArm, 1 -1 -1 1",
			"nether_lonlame, Leg_Right Leg_Left Arm_R Arm_L, 1 -1 -1 1",
			"magmatic_eater, Leg_r_1 leg_l_2 leg_l_1 leg_r_2, 1 1 -1 1"})
	void limbsSwingWithTheSwingAmountAndRestWithoutIt(String name, String limbs, String angles) throws ReflectiveOperationException {
		MobEntity mob = spawn(name);
		String[] parts = limbs.split(" "), values = angles.split(" ");
		// Swing amount 1 gives each limb its signed angle and amount 0 gives 0, so the expected
		// value is the sign times the amount.
		for (float amount : new float[] {1, 0}) {
			mob.field_70721_aZ = amount;
			draw(mob);
			for (int i = 0; i < parts.length; i++)
				assertEquals(Float.parseFloat(values[i]) * amount, part(mob, parts[i]).field_78795_f, 1e-5, parts[i]);
		}
		// the abyss mage's staffs keep their tilt while the arms swing
		if (name.equals("abyss_mage_red"))
			assertEquals(0.8727f, part(mob, "staff_left_hand").field_78795_f);
	}
}
