/*
 * Implements those operations on the local file system through java.nio and commons-io, and wraps
 * directory-creation failures in CephFileException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.file;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.exception.CephFileException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultCephFileClient implements CephFileClient {
    private static final Logger log = LogManager.getLogger(DefaultCephFileClient.class);

    private DefaultCephFileClient() {
    }

    /**
     * The class holds no state, so each instance returned here behaves the same.
     */
    public static DefaultCephFileClient of() {
        return new DefaultCephFileClient();
    }

    @Override
    public void createDirectory(String directoryPath) {
        // An existing path returns early even when it is a regular file rather than a directory.
        if(new File(directoryPath).exists())
            return;
        try {
            // Also creates any missing parent directories.
            Files.createDirectories(Paths.get(directoryPath));
        } catch (Exception e) {
            throw new CephFileException("Could not create directory: " + directoryPath, e);
        }
    }

    @Override
    public long getFileSize(String filePath) {
        // For a directory, commons-io sums the sizes of its contents recursively, and a missing
        // path makes sizeOf throw.
        return FileUtils.sizeOf(new File(filePath));
    }
}
