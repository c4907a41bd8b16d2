/*
 * Applies decoration to a given DecorableSource in place and returns nothing.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableSource;

public interface ReaderDecoratorProvider {
    void decorate(DecorableSource decorableSource);
}
