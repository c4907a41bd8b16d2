/*
 * Static factory, not instantiable, that returns a new no-op decorator provider on each call. The
 * provider's class is package-private, so this method is how outside code reaches it.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader.decorator.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator.ReaderDecoratorProvider;

public final class ReaderDecoratorProviderFactory {

    public static ReaderDecoratorProvider defaultProvider() {
        return new DefaultReaderDecoratorProvider();
    }

    private ReaderDecoratorProviderFactory() {
    }
}
