/*
 * Lets the verifier's existence, size and content reads be replaced, as the factory taking a
 * reader allows.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.shared.metadataverifier.infrastructure;

import java.io.IOException;
import java.nio.file.Path;

public interface MetadataVerifierFileService {
    String readMetadataFile(Path filePath);

    boolean isMetadataFileExists(Path filePath);

    long getMetadataFileSize(Path filePath) throws IOException;
}
