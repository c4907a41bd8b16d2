/*
 * Writes one file to NetWorker and reports it as progress. write passes the destination to the
 * writer API and, only once that call returns without throwing, adds the source file's whole size
 * to the progress monitor under this destination's name. A failed save therefore reports no bytes.
 * The class is package-private and is built through NetworkerWriterFactory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker.writer.api.NetworkerWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

class NetworkerNativeWriter implements NativeWriter {

    private final NetworkerWriterApi writerApi;
    private final ProgressMonitor progressMonitor;
    private final DestinationName destinationName;

    public static NetworkerNativeWriter create(NetworkerWriterApi api, ProgressMonitor progressMonitor, DestinationName destinationName) {
        return new NetworkerNativeWriter(api, progressMonitor, destinationName);
    }

    @Override
    public void write(SourceFile source, DestinationFile destination) throws Exception {
        // Saving first is what keeps progress honest: if save throws, the next line is skipped;
        // progress arrives as one step for the whole file.
        writerApi.save(destination);
        progressMonitor.onBytesDone(destinationName, source.fileSize().size());
    }

    private NetworkerNativeWriter(NetworkerWriterApi writerApi, ProgressMonitor progressMonitor, DestinationName destinationName) {
        this.writerApi = writerApi;
        this.progressMonitor = progressMonitor;
        this.destinationName = destinationName;
    }
}
