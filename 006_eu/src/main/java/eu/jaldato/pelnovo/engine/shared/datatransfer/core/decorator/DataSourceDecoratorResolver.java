/*
 * Collects the reader decorators for a source session. It wraps the session in a DecorableSource,
 * lets the configured ReaderDecoratorProvider register decorators on it, then returns what was
 * registered. A null provider is rejected when the resolver is created.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator.ReaderDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator.ReaderDecoratorProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.SourceReadSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableSource;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DecoratorProviderException;

import java.util.List;

class DataSourceDecoratorResolver {

    private final ReaderDecoratorProvider decoratorProvider;

    /**
     * Fails at creation with DecoratorProviderException, so resolve never has to handle a missing
     * provider.
     */
    public static DataSourceDecoratorResolver create(ReaderDecoratorProvider readerDecoratorProvider) {
        if (readerDecoratorProvider == null) {
            throw new DecoratorProviderException("Reader decorator provider cannot be null");
        }

        return new DataSourceDecoratorResolver(readerDecoratorProvider);
    }

    /**
     * decorate must run before decorators() is read, since the provider adds its decorators to the
     * wrapper during that call.
     */
    List<ReaderDecorator> resolve(SourceReadSession context) {
        DecorableSource decorableSource = DecorableSource.create(context);
        decoratorProvider.decorate(decorableSource);

        return decorableSource.decorators();
    }

    private DataSourceDecoratorResolver(ReaderDecoratorProvider decoratorProvider) {
        this.decoratorProvider = decoratorProvider;
    }
}
