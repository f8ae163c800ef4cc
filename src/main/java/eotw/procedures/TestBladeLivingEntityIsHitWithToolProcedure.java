/*
 * Deals 200 damage of DamageSource.field_76377_j to the hit entity, but only when its entity type
 * is in the minecraft:bosses or forge:bosses tag, and other entities are left untouched.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

public class TestBladeLivingEntityIsHitWithToolProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure TestBladeLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Because || short-circuits, the forge tag is looked up only when the minecraft tag does
		// not contain the type.
		if (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("minecraft:bosses")).func_230235_a_(entity.func_200600_R())
				|| EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:bosses")).func_230235_a_(entity.func_200600_R())) {
			entity.func_70097_a(DamageSource.field_76377_j, 200);
		}
	}
}
