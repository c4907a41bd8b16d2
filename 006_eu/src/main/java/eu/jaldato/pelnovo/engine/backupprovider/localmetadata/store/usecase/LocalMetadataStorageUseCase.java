package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.command.LocalMetadataStoreCommand;

/**
 * Declares no checked exceptions, so any failure must surface as an unchecked exception.
 */
public interface LocalMetadataStorageUseCase {
    /**
     * Stores the metadata described by the command.
     */
    void store(LocalMetadataStoreCommand command);
}
