/*
 * Declares a command check that may register events in the registry it receives.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;

public interface DestinationCommandValidator {
    void execute(EventRegistry eventRegistry);
}
