/*
 * Collects the writer decorators for a destination. It wraps the destination and source sessions
 * in a DecorableDestination and passes it to the configured WriterDecoratorProvider, which
 * registers decorators on it. It then reads back the decorators that were registered. A resolver
 * is created through create, which rejects a null provider.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DecoratorProviderException;

import java.util.List;

final class DataDestinationDecoratorResolver {

    private final WriterDecoratorProvider writerDecoratorProvider;

    /**
     * Checks for null at creation, so resolve never has to handle a missing provider.
     */
    public static DataDestinationDecoratorResolver create(WriterDecoratorProvider writerDecoratorProvider) {
        if (writerDecoratorProvider == null) {
            throw new DecoratorProviderException("Writer decorator provider cannot be null");
        }

        return new DataDestinationDecoratorResolver(writerDecoratorProvider);
    }

    /**
     * The order matters: decorate must register decorators on the wrapper before decorators() is
     * read. If the provider registers none, the list comes back empty.
     */
    List<WriterDecorator> resolve(DestinationTransferSession destinationContext, SourceReadSession sourceContext) {
        // Gives the provider both sessions, so the decorators it chooses can depend on the source
        // as well as the destination.
        DecorableDestination decorableDestination = DecorableDestination.create(destinationContext, sourceContext);
        writerDecoratorProvider.decorate(decorableDestination);

        return decorableDestination.decorators();
    }

    private DataDestinationDecoratorResolver(final WriterDecoratorProvider writerDecoratorProvider) {
        this.writerDecoratorProvider = writerDecoratorProvider;
    }
}
