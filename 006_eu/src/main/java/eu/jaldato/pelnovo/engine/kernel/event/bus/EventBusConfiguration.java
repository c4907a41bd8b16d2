/*
 * Static accessor that returns whatever InMemoryEventBus.instance() supplies, typed as the
 * EventBus interface.
 */
package eu.jaldato.pelnovo.engine.kernel.event.bus;

public class EventBusConfiguration {

    public static EventBus eventBus() {
        return InMemoryEventBus.instance();
    }
}
