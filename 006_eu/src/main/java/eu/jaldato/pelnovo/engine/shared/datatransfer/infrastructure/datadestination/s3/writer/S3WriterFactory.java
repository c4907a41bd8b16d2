/*
 * Exposes the package-private transfer-manager writer to other packages. Mind the argument order:
 * this method takes the destination name first, while the writer's create takes it last. All three
 * values are stored unchanged and reused on every write.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.writer.api.S3WriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

public final class S3WriterFactory {

    public static NativeWriter transferManager(DestinationName destinationName, S3WriterApi api,
                                               ProgressMonitor progressMonitor) {
        return S3TransferManagerNativeWriter.create(api, progressMonitor, destinationName);
    }

    private S3WriterFactory() {}
}
