/*
 * Copies the source file to the destination path in a single Files.copy call.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

class FilesCopyNativeWriter implements NativeWriter {

    @Override
    public void write(SourceFile source, DestinationFile destination) throws IOException {
        Path sourcePath = Path.of(source.path().rawPath());
        Path destinationPath = Path.of(destination.path().rawPath());
        // Without options, Files.copy fails with FileAlreadyExistsException when the destination
        // exists and copies no file attributes. Both paths come from Path.of on the default file
        // system, not Registry.fileSystem().
        Files.copy(sourcePath, destinationPath);
    }
}
