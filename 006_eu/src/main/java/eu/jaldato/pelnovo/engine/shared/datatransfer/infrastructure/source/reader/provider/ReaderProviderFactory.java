/*
 * Offers a single static entry point that returns the file-channel reader provider from its create
 * method; the class cannot be instantiated.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.reader.provider.ReaderProvider;

public final class ReaderProviderFactory {

    public static ReaderProvider fileChannel() {
        return FileSystemReaderProvider.create();
    }

    private ReaderProviderFactory() {
    }
}
