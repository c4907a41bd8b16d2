/*
 * Opens an existing file for reading and writing and wraps it in a DefaultFullWriter. The path is
 * checked first, so a missing file raises FullWriterFactoryException instead of being created by
 * the "rw" mode. The file size is read only for a debug log. Instances come from toProd because
 * the constructor is private.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full.exceptions.FullWriterFactoryException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;

@Log4j2
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultFullWriterFactory implements FullWriterFactory {
    @Override
    public FullWriter createFullWriter(CreateFullWriterCommand command) {
        try {
            assertFileExists(command);
            // Mode "rw" does not truncate, so existing bytes stay unless overwritten; the caller
            // owns the returned writer and must close it.
            return DefaultFullWriter.create(new RandomAccessFile(command.fullPath(), "rw"));
        } catch (FileNotFoundException e) {
            throw new FullWriterFactoryException("Error while trying to create full writer", e);
        }
    }

    private void assertFileExists(CreateFullWriterCommand command) {
        if (!checkIfFileExists(command)) {
            throw new FullWriterFactoryException(String.format("File %s does not exist", command.fullPath()));
        }
        // A failing size lookup, such as on a file removed after the existence check, is rethrown
        // as FullWriterFactoryException.
        long size = getFullBackupFileSize(command);
        log.debug("Full backup file size: {}", size);
    }

    private long getFullBackupFileSize(CreateFullWriterCommand command) {
        try {
            return Files.size(Path.of(command.fullPath()));
        } catch (IOException e) {
            throw new FullWriterFactoryException("Error while checking size of full backup file", e);
        }
    }

    private boolean checkIfFileExists(CreateFullWriterCommand command) {
        log.debug("Checking if full backup file {} exists", command.fullPath());
        return Files.exists(Path.of(command.fullPath()));
    }

    public static FullWriterFactory toProd() {
        return new DefaultFullWriterFactory();
    }
}
