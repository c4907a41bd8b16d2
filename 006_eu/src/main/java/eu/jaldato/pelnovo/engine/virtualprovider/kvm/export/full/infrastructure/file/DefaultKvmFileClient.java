/*
 * Creates files and directories on the local filesystem for the export code and reports I/O
 * failures as the unchecked KvmFileException. createFile replaces anything at the path with a new
 * empty file. createDirectory builds any missing parent directories and does nothing when the path
 * already exists. The class holds no state and is built only through its static factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.file;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.file.exception.KvmFileException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class DefaultKvmFileClient implements KvmFileClient {

    @Override
    public void createFile(String filePath) {
        try {
            // Deleting first means createNewFile normally succeeds; it returns false only if
            // something recreates the file between the two calls.
            Files.deleteIfExists(Paths.get(filePath));
            File diskFile = new File(filePath);
            boolean successfullyCreated = diskFile.createNewFile();
            if (!successfullyCreated) {
                throw new KvmFileException("Could not create file. File already exists");
            }
        } catch (IOException e) {
            throw new KvmFileException(e);
        }
    }

    @Override
    public void createDirectory(String directoryPath) {
        // exists() is also true for a regular file, so such a path returns here without creating a
        // directory.
        if (new File(directoryPath).exists()) {
            return;
        }
        try {
            Files.createDirectories(Paths.get(directoryPath));
        } catch (Exception e) {
            throw new KvmFileException("Could not create directory: " + directoryPath, e);
        }
    }

    public static DefaultKvmFileClient of() {
        return new DefaultKvmFileClient();
    }

    private DefaultKvmFileClient() {
    }
}
