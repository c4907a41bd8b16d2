/*
 * Publish/subscribe contract where subscribers register per event class and receive published
 * events.
 */
package eu.jaldato.pelnovo.engine.kernel.event.bus;

import java.util.function.Consumer;

public interface EventBus {

    <T> void publish(T event);

    <T> void subscribe(Class<T> eventType, Consumer<T> subscriber);

}
