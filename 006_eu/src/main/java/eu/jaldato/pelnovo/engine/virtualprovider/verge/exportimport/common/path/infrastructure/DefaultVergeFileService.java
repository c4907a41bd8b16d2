/*
 * Ensures a directory exists at a path, creating any missing parents, and reports failure as a
 * VergeException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DefaultVergeFileService implements VergeFileService {

    @Override
    public void createDirectory(String path) {
        // Any existing entry ends the call, including a regular file with that name, because no
        // directory check is made.
        if (new File(path).exists()) {
            return;
        }
        try {
            Files.createDirectories(Paths.get(path));
        } catch (Exception e) {
            throw new VergeException(VergeErrorCode.COULD_NOT_CREATE_DIRECTORY, e);
        }
    }

    public static DefaultVergeFileService of() {
        return new DefaultVergeFileService();
    }

    private DefaultVergeFileService() {}
}
