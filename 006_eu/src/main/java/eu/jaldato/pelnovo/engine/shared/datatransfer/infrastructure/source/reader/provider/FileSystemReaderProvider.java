/*
 * Reader provider that builds a new file-channel reader from ReaderFactory on each request and
 * wraps it in a holder created for block-by-block reading. Instances come only from create, since
 * the constructor is private.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.reader.provider.ReaderProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model.ReaderHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model.ReaderProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader.ReaderFactory;

final class FileSystemReaderProvider implements ReaderProvider {

    public static FileSystemReaderProvider create() {
        return new FileSystemReaderProvider();
    }

    /**
     * The metadata argument is not used, so every call yields the same kind of reader, and each
     * call creates a separate reader instance.
     */
    @Override
    public ReaderHolder getReader(ReaderProviderMetadata providerMetadata) {
        Reader fileChannelByBlockReader = ReaderFactory.createFileChannel();
        return ReaderHolder.createByBlock(fileChannelByBlockReader);
    }

    private FileSystemReaderProvider() {
    }
}
