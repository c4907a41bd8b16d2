/*
 * Supplies writers for a Data Protector destination by wrapping the single DataProtectorWriterApi
 * given at creation. Each getWriter call builds a fresh native writer through
 * DataProtectorWriterFactory and hands it back in a WriterHolder.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.DataProtectorWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.DataProtectorWriterApi;

public final class DataProtectorWriterProvider implements WriterProvider {

    private final DataProtectorWriterApi api;

    public static WriterProvider create(DataProtectorWriterApi api) {
        return new DataProtectorWriterProvider(api);
    }

    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        // The metadata argument is ignored. Every writer made here shares the same api instance,
        // so any state that api keeps is shared across writers.
        NativeWriter nativeWriter = DataProtectorWriterFactory.create(api);
        return WriterHolder.create(nativeWriter);
    }

    private DataProtectorWriterProvider(DataProtectorWriterApi api) {
        this.api = api;
    }
}
