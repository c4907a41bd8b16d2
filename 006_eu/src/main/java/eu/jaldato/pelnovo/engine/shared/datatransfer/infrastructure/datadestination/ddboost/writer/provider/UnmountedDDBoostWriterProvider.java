/*
 * Supplies writers for unmounted DD Boost destinations. Every request gets a holder that wraps a
 * by-block writer taken from the injected api, and the metadata is never consulted.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.provider.api.DDBoostWriterProviderApi;

class UnmountedDDBoostWriterProvider implements WriterProvider {

    private final DDBoostWriterProviderApi api;

    public static UnmountedDDBoostWriterProvider create(DDBoostWriterProviderApi api) {
        return new UnmountedDDBoostWriterProvider(api);
    }

    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        // The api is asked for a by-block writer on every call, and no native writer is offered.
        // This matches the unmounted strategy provider, which only transfers by block.
        ByBlockWriter byBlockWriter = api.byBlockWriter();
        return WriterHolder.create(byBlockWriter);
    }

    private UnmountedDDBoostWriterProvider(DDBoostWriterProviderApi api) {
        this.api = api;
    }
}
