/*
 * Collects events and runs them in registration order on executeEvents, then clears them, so each
 * registration runs once.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.event;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Event;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.Executor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.EventExecutionException;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Logger;

public final class EventExecutor implements Executor {
    private final Logger log;
    private final List<Event> events = new ArrayList<>();

    public static EventExecutor create(Logger log) {
        return new EventExecutor(log);
    }

    @Override
    public void registerEvent(Event event) {
        if(event == null) {
            throw new EventExecutionException("Event cannot be null");
        }
        events.add(event);
    }

    @Override
    public void executeEvents() {
        events.forEach(Event::process);
        // Reached only if every process call returns normally; an exception leaves all events in
        // the list, including those already run.
        events.clear();
    }

    public List<Event> externalEvents() {
        // Returns the internal list itself, so events added through it also run on the next
        // executeEvents.
        return events;
    }

    private EventExecutor(Logger log) {
        this.log = log;
    }
}
