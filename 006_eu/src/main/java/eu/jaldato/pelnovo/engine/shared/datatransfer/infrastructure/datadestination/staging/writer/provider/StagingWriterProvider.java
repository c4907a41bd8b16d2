/*
 * Chooses the writer that stages one source file, using the file's own flags and the transfer,
 * destination and source capabilities carried in the metadata. Every writer comes from the
 * injected StagingWriterProviderApi, so the selection logic can be exercised with substitute
 * writers. The chosen writer is always wrapped in a WriterHolder, whether it is a native or a
 * by-block writer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.capabilities.DataDestinationCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.file.capabilities.SourceFileCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.capabilities.DataTransferCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.writer.provider.api.StagingWriterProviderApi;

class StagingWriterProvider implements WriterProvider {

    /**
     * Supplies every writer this provider returns. It is set once in the constructor and never
     * replaced.
     */
    private final StagingWriterProviderApi api;

    public static WriterProvider create(StagingWriterProviderApi api) {
        return new StagingWriterProvider(api);
    }

    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        DataTransferCapabilities transfer = metadata.transfer();
        DataDestinationCapabilities destination = metadata.destination();
        SourceFileCapabilities source = metadata.source();
        SourceFile sourceFile = metadata.sourceFile();

        // Order matters here. The cbt-ceph check runs before the excluded-disk check, so a file
        // flagged as both gets the JSON writer. Both flags return before any capability is
        // consulted.
        if (sourceFile.isCbtCeph()) {
            NativeWriter cbtCeph = api.cbtCeph();
            return WriterHolder.create(cbtCeph);
        }

        if (sourceFile.isExcludedDisk()) {
            NativeWriter excludedDisk = api.excludedDisk();
            return WriterHolder.create(excludedDisk);
        }

        // A whole-file copy or move is used only when source and destination share a device and
        // the source is sparsified. For example, the same device with an unsparsified source falls
        // through to the block-by-block file channel writer.
        if (destination.isTheSameDevice() && source.isSparsified()) {
            // Copy is chosen whenever the transfer has more than one data destination, and move
            // only when there is exactly one.
            if (transfer.isMoreThanOneDataDestination()) {
                NativeWriter filesCopyWriter = api.filesCopy();
                return WriterHolder.create(filesCopyWriter);

            } else {
                NativeWriter filesMoveWriter = api.filesMove();
                return WriterHolder.create(filesMoveWriter);
            }
        } else {
            ByBlockWriter byBlockWriter = api.fileChannel();
            return WriterHolder.create(byBlockWriter);
        }
    }

    private StagingWriterProvider(StagingWriterProviderApi api) {
        this.api = api;
    }
}
