/*
 * Declares the single call that deletes a storage described by a command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storagedelete;

public interface StorageDeleteClient {

    StorageDeleteResponse delete(StorageDeleteCommand command);
}
