/*
 * Implements the verifier's file access with java.nio Files. It reads the whole file as text,
 * tests existence and returns the size in bytes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.shared.metadataverifier.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class VergeMetadataVerifierFileService implements MetadataVerifierFileService {

    @Override
    public String readMetadataFile(Path filePath) {
        try {
            // readString decodes as UTF-8; bytes that do not decode raise an IOException, wrapped
            // here as COULD_NOT_READ_METADATA_FILE.
            return Files.readString(filePath);
        } catch (IOException e) {
            throw new VergeException(VergeErrorCode.COULD_NOT_READ_METADATA_FILE, e);
        }
    }

    @Override
    public boolean isMetadataFileExists(Path filePath) {
        // Gives false both for a missing file and for one whose existence cannot be determined.
        return Files.exists(filePath);
    }

    @Override
    public long getMetadataFileSize(Path filePath) throws IOException {
        return Files.size(filePath);
    }
}
