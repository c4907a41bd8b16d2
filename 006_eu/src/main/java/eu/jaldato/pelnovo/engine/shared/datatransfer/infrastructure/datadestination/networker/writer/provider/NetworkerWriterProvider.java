/*
 * Supplies writers for one NetWorker destination. It keeps the writer API, destination name and
 * progress monitor passed to create, and for each getWriter call builds a new native writer from
 * them through NetworkerWriterFactory, wrapped in a WriterHolder. The metadata is never read, so
 * every request gets an equivalent writer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.writer.NetworkerWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.writer.api.NetworkerWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

public class NetworkerWriterProvider implements WriterProvider {

    /**
     * The same API instance goes into every writer this provider builds.
     */
    private final NetworkerWriterApi api;
    private final DestinationName destinationName;
    private final ProgressMonitor progressMonitor;

    public static NetworkerWriterProvider create(NetworkerWriterApi api, DestinationName destinationName, ProgressMonitor progressMonitor) {
        return new NetworkerWriterProvider(api, destinationName, progressMonitor);
    }

    /**
     * A new writer per call; the writers share state only through the API and progress monitor
     * held here.
     */
    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        return WriterHolder.create(NetworkerWriterFactory.writer(api, destinationName, progressMonitor));
    }

    private NetworkerWriterProvider(NetworkerWriterApi api, DestinationName destinationName, ProgressMonitor progressMonitor) {
        this.api = api;
        this.destinationName = destinationName;
        this.progressMonitor = progressMonitor;
    }
}
