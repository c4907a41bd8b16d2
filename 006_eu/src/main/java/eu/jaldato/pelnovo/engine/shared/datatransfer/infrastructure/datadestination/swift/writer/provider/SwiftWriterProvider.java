/*
 * Supplies writers for the Swift destination: getWriter builds a new NativeWriter from the
 * SwiftApi given at creation and wraps it in a WriterHolder, so every call gets its own writer
 * while all of them share one SwiftApi.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.SwiftWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.api.SwiftApi;

public class SwiftWriterProvider implements WriterProvider {

    private final SwiftApi swiftApi;

    /**
     * This is the only way to obtain an instance, since the constructor is private.
     */
    public static SwiftWriterProvider create(SwiftApi swiftApi) {
        return new SwiftWriterProvider(swiftApi);
    }

    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        NativeWriter nativeWriter = SwiftWriterFactory.create(swiftApi);
        return WriterHolder.create(nativeWriter);

    }

    /**
     * Keeps the SwiftApi that each later getWriter call passes to SwiftWriterFactory.
     */
    private SwiftWriterProvider(SwiftApi swiftApi) {
        this.swiftApi = swiftApi;
    }
}
