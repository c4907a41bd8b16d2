/*
 * Contract for checking that a metadata file at a path is usable.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.shared.metadataverifier.usecase;

import java.nio.file.Path;

public interface MetadataFileVerifier {
    boolean verifyMetadataFile(Path metadataFilePath);
}
