/*
 * Adds to the event registry a call that runs the registered events.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.event;

public interface Executor extends EventRegistry {
    void executeEvents();
}
