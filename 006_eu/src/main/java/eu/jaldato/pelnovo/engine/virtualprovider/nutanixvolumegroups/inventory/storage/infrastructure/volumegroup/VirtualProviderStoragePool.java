/*
 * Immutable pair holding a storage pool's internal id and its name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup;

public record VirtualProviderStoragePool(String internalId, String name) {
}
