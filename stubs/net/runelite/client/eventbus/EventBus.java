package net.runelite.client.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the client's event bus: posts an event to each {@link Subscribe} method that takes it. */
public class EventBus {
	private final List<Object> subscribers = new ArrayList<>();

	public void register(Object subscriber) {
		subscribers.add(subscriber);
	}

	public void unregister(Object subscriber) {
		subscribers.remove(subscriber);
	}

	public void post(Object event) {
		for (Object subscriber : new ArrayList<>(subscribers)) {
			// Only public methods are found here; RuneLite's bus also finds non-public handlers.
			for (Method method : subscriber.getClass().getMethods()) {
				if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(subscriber, event);
					} catch (InvocationTargetException | IllegalAccessException e) {
						Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
						System.err.println("Exception in event handler " + method.getName() + ": " + cause);
					}
				}
			}
		}
	}
}
