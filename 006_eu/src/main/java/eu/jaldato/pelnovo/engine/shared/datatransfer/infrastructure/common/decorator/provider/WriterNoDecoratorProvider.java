/*
 * Provider that leaves the destination undecorated, for transfers that need no sparsify,
 * encryption or split step added to their writer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableDestination;

class WriterNoDecoratorProvider implements WriterDecoratorProvider {
    @Override
    public void decorate(DecorableDestination decorableDestination) {
        // do nothing
    }
}
