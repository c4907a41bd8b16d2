/*
 * Describes a storage pool by its external id, its internal id, its name and the id of the
 * provider that owns it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.storagepool;

public record StoragePool(
    String storagePoolExternalId,
    String storagePoolInternalId,
    String name,
    String storageProviderInternalId
) {
}
