/*
 * Declares the operations on the local metadata file: testing whether it exists at a path, writing
 * it from a StoreRequest, and removing it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.client;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.StoreRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.LocalMetadataException;

public interface LocalMetadataStoreClient {
    boolean isLocalMetadataFileExist(String filePath);
    void save(StoreRequest request) throws LocalMetadataException;
    void remove(String filePath);
}
