/*
 * Chooses the writer for a filesystem destination from the transfer metadata. When pre/post
 * commands are enabled, or when a native copy or move does not fit, it returns the block-based
 * channel writer. Otherwise it returns a native copy or move writer. Every writer comes from the
 * injected api, so the choice logic runs the same against any implementation of it.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.capabilities.DataDestinationCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.file.capabilities.SourceFileCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.transfer.capabilities.DataTransferCapabilities;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer.provider.api.FileSystemWriterProviderApi;

final class FileSystemWriterProvider implements WriterProvider {

    private final FileSystemWriterProviderApi api;

    public static FileSystemWriterProvider create(FileSystemWriterProviderApi api) {
        return new FileSystemWriterProvider(api);
    }

    @Override
    public WriterHolder getWriter(WriterProviderMetadata metadata) {
        // Enabled pre/post commands win outright: the device, sparsify and destination-count
        // checks below are skipped and the block writer is always used.
        if (metadata.destination().isPrePostCmdEnabled()) {
            ByBlockWriter byBlockWriter = api.fileChannel();
            return WriterHolder.create(byBlockWriter);
        } else {
            DataTransferCapabilities transfer = metadata.transfer();
            DataDestinationCapabilities destination = metadata.destination();
            SourceFileCapabilities source = metadata.source();

            // The native path needs the same device and either an already sparsified source or a
            // destination that cannot sparsify. Example: same device, source not sparsified,
            // destination able to sparsify gives false here, so the block writer at 42 is
            // returned.
            if (destination.isTheSameDevice()
                    && (source.isSparsified() || !destination.isSparsifyPossible())) {
                // With more than one data destination the file is copied natively. A single
                // destination gets a native move instead.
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
    }

    private FileSystemWriterProvider(FileSystemWriterProviderApi api) {
        this.api = api;
    }
}
