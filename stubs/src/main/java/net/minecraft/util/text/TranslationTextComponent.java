// Stand-in for the host (Minecraft 1.16 / Forge): text named by a translation key (the key stands for the text; no language files are read).
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
	private final String key;

	public TranslationTextComponent(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	public String getString() {
		return key;
	}
}
