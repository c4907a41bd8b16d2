/*
 * Public way to build the package-private NetWorker writer. It only forwards its arguments,
 * swapping the progress monitor and destination name into create's parameter order.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.writer.api.NetworkerWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

public final class NetworkerWriterFactory {

    public static NativeWriter writer(NetworkerWriterApi api, DestinationName destinationName, ProgressMonitor progressMonitor) {
        return NetworkerNativeWriter.create(api, progressMonitor, destinationName);
    }

    private NetworkerWriterFactory() {
    }
}
