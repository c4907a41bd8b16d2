/*
 * Supplies writers for the TSM destination. Every request gets a fresh TsmWriter wrapped in a
 * WriterHolder, whatever its metadata, and all of these writers share the one TsmWriterApi given
 * at creation.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.writer.TsmWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.writer.api.TsmWriterApi;

public final class TsmWriterProvider implements WriterProvider {

    /**
     * Shared by each writer this provider hands out. Every writer keeps its own session id, while
     * calls go through this one instance.
     */
    private final TsmWriterApi api;

    public static TsmWriterProvider create(final TsmWriterApi api) {
        return new TsmWriterProvider(api);
    }

    @Override
    public WriterHolder getWriter(final WriterProviderMetadata metadata) {
        // A new writer per call matters because TsmWriter stores the id of its open session. A
        // single shared writer would overwrite that id when a second file opened.
        return WriterHolder.create(TsmWriterFactory.tsm(api));
    }

    private TsmWriterProvider(final TsmWriterApi api) {
        this.api = api;
    }

}
