/*
 * Hands out Azure writers that all share one writer API instance. Each request wraps a new
 * by-block writer in a holder, but the container, timestamp, blob and stream live in that shared
 * API.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer.AzureWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer.api.AzureWriterApi;

public final class AzureWriterProvider implements WriterProvider {

    private final AzureWriterApi api;

    public static AzureWriterProvider create(final AzureWriterApi api) {
        return new AzureWriterProvider(api);
    }

    /**
     * The metadata is ignored. Writers from one provider share the API, so a writer that opens a
     * new stream replaces the stream the others write to.
     */
    @Override
    public WriterHolder getWriter(final WriterProviderMetadata metadata) {
        return WriterHolder.create(AzureWriterFactory.create(api));
    }

    private AzureWriterProvider(final AzureWriterApi api) {
        this.api = api;
    }

}
