/*
 * One volume group; both pool fields are null when no pool was matched.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.usecase;

public record VolumeGroup(String storageExternalId, String name, String storagePoolName, String storagePoolInternalId) {
}
