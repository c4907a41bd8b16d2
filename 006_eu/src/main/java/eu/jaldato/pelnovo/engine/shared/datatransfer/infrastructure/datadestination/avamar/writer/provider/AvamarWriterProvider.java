/*
 * Hands out Avamar native writers: each getWriter call wraps a newly created writer in a
 * WriterHolder and does not consult the metadata. Every writer from one provider shares the single
 * API and activity monitor given at creation.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.activity.AvamarActivityMonitor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.AvamarWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.writer.api.AvamarWriterApi;

public final class AvamarWriterProvider implements WriterProvider {

    private final AvamarWriterApi api;
    private final AvamarActivityMonitor activityMonitor;

    public static WriterProvider create(AvamarWriterApi api,
                                        AvamarActivityMonitor activityMonitor
    ) {
        return new AvamarWriterProvider(api, activityMonitor);
    }

    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        // Because the API and monitor are shared, each write passes its activity id to the same
        // monitor object that every other writer from this provider uses.
        return WriterHolder.create(AvamarWriterFactory.create(api, activityMonitor));
    }

    private AvamarWriterProvider(AvamarWriterApi api,
                                 AvamarActivityMonitor activityMonitor
    ) {
        this.api = api;
        this.activityMonitor = activityMonitor;
    }
}
