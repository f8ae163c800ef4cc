// Stand-in for the host (Minecraft 1.16 / Forge): the annotations found in the mod's classes by the host's scan.
package net.minecraftforge.forgespi.language;

import java.util.Set;

public class ModFileScanData {
	private final Set<AnnotationData> annotations;

	public ModFileScanData(Set<AnnotationData> annotations) {
		this.annotations = annotations;
	}

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	/** One annotation: its type's name, the class it stands in, and the field it stands on (or null). */
	public record AnnotationData(String getAnnotationType, String getClassType, String getMemberName, Object getValue) {
	}
}
