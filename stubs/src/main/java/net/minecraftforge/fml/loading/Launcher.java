// Stand-in for the host (Minecraft 1.16 / Forge): the launcher, doing what Forge does at start-up, as a client.
package net.minecraftforge.fml.loading;

import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.FieldInfo;
import io.github.classgraph.ScanResult;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.Type;

public class Launcher {
	public static final BlockColors blockColors = new BlockColors();
	public static final ItemColors itemColors = new ItemColors(blockColors);
	public static Object mod;

	/**
	 * Runs once; a second call returns at once. Unlike Forge, everything happens on the calling
	 * thread, and setup events go out one after another rather than in parallel.
	 */
	public static synchronized void boot() {
		if (mod != null)
			return;
		// 1. the annotation scan of the mod's classes (class folders, not library jars)
		Set<AnnotationData> found = new LinkedHashSet<>();
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().enableFieldInfo().ignoreFieldVisibility().ignoreClassVisibility()
				.disableJarScanning().rejectPackages("net.minecraft", "net.minecraftforge", "com.mojang").scan()) {
			for (ClassInfo c : scan.getAllClasses()) {
				for (AnnotationInfo a : c.getAnnotationInfo())
					found.add(annotation(a, c, null));
				for (FieldInfo f : c.getDeclaredFieldInfo())
					for (AnnotationInfo a : f.getAnnotationInfo())
						found.add(annotation(a, c, f.getName()));
			}
		}
		ModList.get().getAllScanData().add(new ModFileScanData(found));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			// 2. construct the mod, then register its event bus subscribers
			for (AnnotationData a : found)
				if (a.getAnnotationType().getClassName().equals(Mod.class.getName())) {
					// With several @Mod classes each is built, but mod keeps only the last one
					// built.
					ForgeRegistryEntry.activeNamespace = (String) a.getAnnotationData().get("value");
					mod = Class.forName(a.getClassType().getClassName()).getConstructor().newInstance();
				}
			for (AnnotationData a : found)
				if (a.getAnnotationType().getClassName().equals(Mod.EventBusSubscriber.class.getName())) {
					Class<?> subscriber = Class.forName(a.getClassType().getClassName());
					boolean modBusSubscriber = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
					(modBusSubscriber ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
				}
			// 3. one registry event per registry, in the host's order; holders filled after each
			for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
				modBus.post(new RegistryEvent.Register(registry));
				// Only field-level @ObjectHolder with a full name is filled; Forge also fills
				// class-level holders, naming fields by mod id.
				for (AnnotationData a : found)
					if (a.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()) && a.getMemberName() != null)
						fillHolder(Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName()),
								registry.getValue(new ResourceLocation((String) a.getAnnotationData().get("value"))));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// 4. setup, as a client
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		modBus.post(new ColorHandlerEvent.Block(blockColors));
		modBus.post(new ColorHandlerEvent.Item(itemColors, blockColors));
		DeferredWorkQueue.runAll();
	}

	/** One annotation as the host's scan data holds it: types by their internal names, values by name. */
	private static AnnotationData annotation(AnnotationInfo a, ClassInfo c, String member) {
		Map<String, Object> values = new HashMap<>();
		a.getParameterValues().forEach(v -> values.put(v.getName(), v.getValue()));
		return new AnnotationData(Type.getObjectType(a.getName().replace('.', '/')), Type.getObjectType(c.getName().replace('.', '/')), member, values);
	}

	/** Sets a static final field, as the host's holder injection does. */
	public static void fillHolder(Field field, Object value) throws ReflectiveOperationException {
		// A missing or mismatched value leaves the field as it was, without the warning Forge
		// logs.
		if (value == null || !field.getType().isInstance(value))
			return;
		Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
		unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}

	/** 5. Starts the mod and prints what it registered, registry by registry, and its creative tabs. */
	public static void main(String[] args) {
		boot();
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			System.out.println(registry.getRegistrySuperType().getSimpleName() + " registry: " + registry.getValues().size() + " entries");
			for (Object entry : registry.getValues())
				System.out.println("  " + ((ForgeRegistryEntry<?>) entry).getRegistryName());
		}
		for (ItemGroup group : ItemGroup.field_78032_a) {
			System.out.println("Creative tab " + group.func_78013_b() + " (icon " + group.func_78016_d().func_77973_b().getRegistryName()
					+ (group.hasSearchBar() ? ", search bar" : "") + ")");
			for (Item item : ForgeRegistries.ITEMS.getValues())
				if (item.func_77640_w() == group)
					System.out.println("  " + item.getRegistryName());
		}
	}
}
