/*
 * No-op command validator: execute registers no event, so a destination checked with it is never
 * marked as pre/post command enabled.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationCommandValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;

class EmptyPrePostCommandExecutionValidator implements DestinationCommandValidator {
    @Override
    public void execute(final EventRegistry eventRegistry) {
    }
}
