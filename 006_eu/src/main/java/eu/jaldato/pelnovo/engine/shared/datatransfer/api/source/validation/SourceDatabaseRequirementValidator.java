package eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.validation;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;

/**
 * Validator of the source's database requirements for the pending files of a transfer.
 */
public interface SourceDatabaseRequirementValidator {
    /**
     * Runs against the given EventRegistry and returns nothing.
     */
    void execute(EventRegistry eventRegistry);
}
