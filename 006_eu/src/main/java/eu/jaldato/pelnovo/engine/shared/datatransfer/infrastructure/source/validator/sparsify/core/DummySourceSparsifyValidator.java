/*
 * Sparsify validator whose execute does nothing and registers no event; the factory returns it as
 * the empty validator.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.validator.sparsify.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.validation.SourceSparsifyValidator;

class DummySourceSparsifyValidator implements SourceSparsifyValidator {

    @Override
    public void execute(EventRegistry eventRegistry) {

    }
}
