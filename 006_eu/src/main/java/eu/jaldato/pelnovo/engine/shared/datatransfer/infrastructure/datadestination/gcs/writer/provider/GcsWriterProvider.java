/*
 * Supplies writers for a Google Cloud Storage destination: the provider keeps the GcsWriterApi
 * given to create and, on each request, wraps a new GcsWriterFactory built from it in a
 * WriterHolder.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer.GcsWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer.api.GcsWriterApi;

public final class GcsWriterProvider implements WriterProvider {
    private final GcsWriterApi api;

    public static WriterProvider create(GcsWriterApi api) {
        return new GcsWriterProvider(api);
    }

    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        // The metadata argument is not read, so every call yields an equivalent holder built
        // around the same api instance.
        return WriterHolder.create(
                GcsWriterFactory.create(api)
        );
    }

    private GcsWriterProvider(GcsWriterApi api) {
        this.api = api;
    }
}
