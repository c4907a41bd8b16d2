/*
 * Declares a place to register events; registerEvent returns nothing.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.event;

public interface EventRegistry {
    void registerEvent(Event event);
}
