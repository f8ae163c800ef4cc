// Stand-in for the host (Minecraft 1.16 / Forge): registers capabilities and injects them into the @CapabilityInject fields that name their type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	/**
	 * The factory is ignored in this stub, and registering the same type twice is not refused,
	 * whereas Forge keeps the factory for default instances and throws on a second registration.
	 */
	public <T> Capability<T> register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(type.getName(), storage);
		try {
			for (ModFileScanData data : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData a : data.getAnnotations())
					if (a.getAnnotationType().getClassName().equals(CapabilityInject.class.getName()) && a.getMemberName() != null) {
						Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
						if (field.getAnnotation(CapabilityInject.class).value() == type)
							Launcher.fillHolder(field, capability);
					}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return capability;
	}
}
