/*
 * Carries the external id of the storage to be deleted.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storagedelete;

public record StorageDeleteCommand(String storageExternalId) {

}
