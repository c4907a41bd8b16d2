/*
 * Hands out reader decorators by kind; each call builds a fresh instance, so decorator state such
 * as a wrapped reader is never shared between callers.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader.decorator;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.decorator.ReaderDecorator;

public final class ReaderDecoratorFactory {

    public static ReaderDecorator compression() {
        return new CompressionDecorator();
    }

    public static ReaderDecorator decryption() {
        return new DecryptionDecorator();
    }

    private ReaderDecoratorFactory() {
    }
}
