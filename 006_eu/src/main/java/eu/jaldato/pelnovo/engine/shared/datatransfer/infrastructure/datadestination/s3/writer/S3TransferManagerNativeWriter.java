/*
 * Writes one source file to S3 by delegating to an S3WriterApi. The source's identifier becomes
 * the upload guid and its size becomes the declared content length. Progress goes to the monitor
 * under the destination name that was fixed at construction. Interruption and S3 connector
 * failures are wrapped in IOException, so callers only deal with the NativeWriter contract.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3ConnectorException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.api.S3WriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

import java.io.IOException;

class S3TransferManagerNativeWriter implements NativeWriter {

    private final S3WriterApi api;
    private final ProgressMonitor progressMonitor;
    private final DestinationName destinationName;

    static NativeWriter create(S3WriterApi api, ProgressMonitor progressMonitor, DestinationName destinationName) {
        return new S3TransferManagerNativeWriter(api, progressMonitor, destinationName);
    }

    @Override
    public void write(SourceFile source, DestinationFile destination) throws IOException {
        try {
            String id = source.identifier().id();
            long size = source.fileSize().size();
            // The bytes uploaded come from the destination's file, not the source's; the source
            // contributes only its id and size, so the two must describe the same content.
            api.upload(destination.toFile(), size, id, destinationName, progressMonitor);
        } catch (InterruptedException | S3ConnectorException e) {
            throw new IOException(e);
        }
    }

    private S3TransferManagerNativeWriter(S3WriterApi api, ProgressMonitor progressMonitor, DestinationName destinationName) {
        this.api = api;
        this.progressMonitor = progressMonitor;
        this.destinationName = destinationName;
    }
}
