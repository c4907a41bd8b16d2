/*
 * Names the one volume group to retrieve, by its external id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup;

public record VolumeGroupQuery(String storageExternalId) {
}
