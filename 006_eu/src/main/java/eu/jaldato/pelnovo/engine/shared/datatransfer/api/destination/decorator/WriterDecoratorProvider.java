/*
 * Declares a hook that decorates the decorable destination passed in and returns nothing.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableDestination;

public interface WriterDecoratorProvider {
    void decorate(DecorableDestination decorableDestination);

}
