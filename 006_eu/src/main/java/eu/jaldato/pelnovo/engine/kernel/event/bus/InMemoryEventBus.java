/*
 * Process-wide singleton event bus that keeps handlers in memory, keyed by the exact event class.
 */
package eu.jaldato.pelnovo.engine.kernel.event.bus;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

class InMemoryEventBus implements EventBus {

    /**
     * Handlers are stored as Object consumers so one map can hold every event type; subscribe
     * wraps each with a cast back to its type.
     */
    private final Map<Class<?>, List<Consumer<? super Object>>> subscribers = new ConcurrentHashMap<>();
    private static final InMemoryEventBus INSTANCE = new InMemoryEventBus();

    private InMemoryEventBus() {
    }

    public static InMemoryEventBus instance() {
        return INSTANCE;
    }

    @Override
    public <T> void publish(T event) {
        Objects.requireNonNull(event);

        // Lookup uses the runtime class exactly, so a handler for a supertype or interface is not
        // called; with no handlers the empty list makes publish a no-op.
        subscribers.getOrDefault(event.getClass(), List.of())
                .forEach(eventHandler -> eventHandler.accept(event));
    }

    @Override
    public <T> void subscribe(Class<T> eventType, Consumer<T> eventHandler) {
        Objects.requireNonNull(eventType);
        Objects.requireNonNull(eventHandler);

        // Copy-on-write lists let publish iterate while another thread subscribes; handlers run in
        // registration order.
        subscribers.computeIfAbsent(eventType, key -> new CopyOnWriteArrayList<>())
                .add((Consumer<Object>) data -> eventHandler.accept(eventType.cast(data)));
    }

}
