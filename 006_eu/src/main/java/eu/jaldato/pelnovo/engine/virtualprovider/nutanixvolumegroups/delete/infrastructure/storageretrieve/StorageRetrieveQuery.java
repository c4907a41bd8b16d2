/*
 * Carries the external id of the storage whose state is looked up.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storageretrieve;

public record StorageRetrieveQuery(String externalStorageId) {

}
