// Stand-in for the host (Minecraft 1.16 / Forge): an event bus: @SubscribeEvent methods dispatched by event type (generic events by their type argument);
// a registered class brings its static methods, a registered object its instance methods. A bus takes only events of its marker type (the mod bus: mod-bus
// events), and refuses a registered target with a listener for any other.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A class in this stub, not an interface as in Forge, with no addListener, unregister or listener
 * priorities.
 */
public class IEventBus {
	private final List<Object[]> listeners = new ArrayList<>();
	private final Class<?> markerType;

	public IEventBus(Class<?> markerType) {
		this.markerType = markerType;
	}

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		List<Method> methods = new ArrayList<>();
		for (Method m : type.getDeclaredMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1) {
				if (!markerType.isAssignableFrom(m.getParameterTypes()[0]))
					throw new IllegalArgumentException("This bus only accepts subclasses of " + markerType + ", which " + m.getParameterTypes()[0] + " is not.");
				methods.add(m);
			}
		for (Method m : methods) {
			m.setAccessible(true);
			Type param = m.getGenericParameterTypes()[0];
			Class<?> generic = null;
			if (param instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				generic = (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
			}
			listeners.add(new Object[]{isClass ? null : target, m, generic});
		}
	}

	/**
	 * Returns nothing and runs listeners in registration order; Forge's post orders them by
	 * priority and returns whether the event was cancelled.
	 */
	public void post(Event event) {
		for (Object[] l : new ArrayList<>(listeners)) {
			Method m = (Method) l[1];
			if (!m.getParameterTypes()[0].isInstance(event))
				continue;
			if (l[2] != null && event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() != l[2])
				continue;
			try {
				m.invoke(l[0], event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
			}
		}
	}
}
