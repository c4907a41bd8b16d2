/*
 * Production implementation of the writer api. Each method hands straight off to the matching
 * static method of FileSystemWriterFactory with no logic of its own, so each choice made by
 * FileSystemWriterProvider maps one to one onto those writers.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer.provider.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer.FileSystemWriterFactory;

public final class DefaultFileSystemWriterProviderApi implements FileSystemWriterProviderApi {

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
}
