/*
 * Validation step that reports through the given EventRegistry instead of returning a value.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.validation;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.event.EventRegistry;

public interface SourceSparsifyValidator {
    void execute(EventRegistry eventRegistry);
}
