/*
 * Used where sparsify must stay off: execute leaves the registry untouched, so no capability event
 * is ever registered.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationSparsifyPossibleValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;

class DummyDestinationSparsifyPossibleValidator implements DestinationSparsifyPossibleValidator {

    @Override
    public void execute(EventRegistry eventRegistry) {

    }
}
