/*
 * Database requirement validator whose execute does nothing, so it never registers an event; the
 * factory returns it from emptyDatabaseValidator.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.database;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.validation.SourceDatabaseRequirementValidator;

class DummyDatabaseRequirementValidator implements SourceDatabaseRequirementValidator {

    @Override
    public void execute(EventRegistry eventRegistry) {

    }
}
