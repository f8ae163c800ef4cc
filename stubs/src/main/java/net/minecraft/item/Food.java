// Stand-in for the host (Minecraft 1.16 / Forge): food values.
package net.minecraft.item;

public class Food {
	private final int hunger;
	private final float saturation;

	Food(int hunger, float saturation) {
		this.hunger = hunger;
		this.saturation = saturation;
	}

	public int func_221466_a() {
		return hunger;
	}

	public float func_221469_b() {
		return saturation;
	}

	public static class Builder {
		private int hunger;
		private float saturation;

		public Builder func_221456_a(int hunger) {
			this.hunger = hunger;
			return this;
		}

		public Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		/**
		 * Keeps only hunger and saturation; the host's food also has flags and effects.
		 */
		public Food func_221453_d() {
			return new Food(hunger, saturation);
		}
	}
}
