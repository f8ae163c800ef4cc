// Stand-in for the host (Minecraft 1.16 / Forge): the registered type of a rule test: its codec.
package net.minecraft.world.gen.feature.template;

import com.mojang.serialization.Codec;

public interface IRuleTestType<P extends RuleTest> {
	Codec<P> codec();
}
