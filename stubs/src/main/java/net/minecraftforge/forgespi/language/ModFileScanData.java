// Stand-in for the host (Minecraft 1.16 / Forge): the annotations found in the mod's classes by the host's scan.
package net.minecraftforge.forgespi.language;

import java.util.Map;
import java.util.Set;
import org.objectweb.asm.Type;

/**
 * Unlike Forge's AnnotationData, this stub keeps no target element type, so it has no
 * getTargetType.
 */
public class ModFileScanData {
	private final Set<AnnotationData> annotations;

	public ModFileScanData(Set<AnnotationData> annotations) {
		this.annotations = annotations;
	}

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	/** One annotation: its type, the class it stands in, the field it stands on (or null) and its values by name. */
	public static class AnnotationData {
		private final Type annotationType, classType;
		private final String memberName;
		private final Map<String, Object> annotationData;

		public AnnotationData(Type annotationType, Type classType, String memberName, Map<String, Object> annotationData) {
			this.annotationType = annotationType;
			this.classType = classType;
			this.memberName = memberName;
			this.annotationData = annotationData;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return classType;
		}

		public String getMemberName() {
			return memberName;
		}

		public Map<String, Object> getAnnotationData() {
			return annotationData;
		}
	}
}
