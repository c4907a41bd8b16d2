/*
 * Abstracts reading a backup destination's local metadata file at a given path into FileMetadata,
 * with failures reported as LocalMetadataException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.client;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model.FileMetadata;

public interface LocalMetadataReadClient {
    FileMetadata getFileMetadata(String filePath) throws LocalMetadataException;
}
