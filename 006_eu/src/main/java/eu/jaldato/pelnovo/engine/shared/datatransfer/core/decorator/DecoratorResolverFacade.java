/*
 * Static entry point for resolving decorators. It hides the source and destination resolvers,
 * which are package-private, behind two calls that each build a resolver for the given provider
 * and run it right away. A null provider makes either call throw DecoratorProviderException before
 * any decoration happens.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator.ReaderDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator.ReaderDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;

import java.util.List;

public final class DecoratorResolverFacade {

    /**
     * Creates a new source resolver on every call. No resolver or decorator list is cached between
     * calls.
     */
    public static List<ReaderDecorator> resolveForSource(ReaderDecoratorProvider readerDecoratorProvider, SourceReadSession context) {
        DataSourceDecoratorResolver dataSourceDecoratorResolver = DataSourceDecoratorResolver.create(readerDecoratorProvider);
        return dataSourceDecoratorResolver.resolve(context);
    }

    /**
     * The source session is passed as well as the destination session, so writer decorators can
     * take the data's origin into account.
     */
    public static List<WriterDecorator> resolveForDestination(WriterDecoratorProvider writerDecoratorProvider, DestinationTransferSession destinationContext, SourceReadSession sourceContext) {
        DataDestinationDecoratorResolver dataDestinationDecoratorResolver = DataDestinationDecoratorResolver.create(writerDecoratorProvider);
        return dataDestinationDecoratorResolver.resolve(destinationContext, sourceContext);
    }

    /**
     * Private constructor: the class exposes only static methods.
     */
    private DecoratorResolverFacade() {
        // NOP
    }
}
