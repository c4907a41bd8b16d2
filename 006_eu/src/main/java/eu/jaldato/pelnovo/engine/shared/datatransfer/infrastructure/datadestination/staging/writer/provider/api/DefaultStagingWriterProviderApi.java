/*
 * Default mapping from each writer role to a concrete writer. Copy, move and file channel writers
 * come from FileSystemWriterFactory, while the excluded-disk and cbt-ceph writers come from
 * StagingWriterFactory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.writer.provider.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer.FileSystemWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.writer.StagingWriterFactory;

public final class DefaultStagingWriterProviderApi implements StagingWriterProviderApi {

    @Override
    public NativeWriter filesCopy() {
        return FileSystemWriterFactory.filesCopyWriter();
    }

    @Override
    public NativeWriter filesMove() {
        return FileSystemWriterFactory.filesMoveWriter();
    }

    @Override
    public ByBlockWriter fileChannel() {
        return FileSystemWriterFactory.fileChannelWriter();
    }

    @Override
    public NativeWriter excludedDisk() {
        // An excluded disk is staged as an empty file rather than with its data.
        return StagingWriterFactory.createEmptyFileWriter();
    }

    @Override
    public NativeWriter cbtCeph() {
        // A cbt-ceph file is staged as the JSON text of its cbt list.
        return StagingWriterFactory.writeStringToFileWriter();
    }
}
