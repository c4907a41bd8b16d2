/*
 * One disk of a volume group, kept only as the external id of the pool holding it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup;

public record Disk(
    String storagePoolExternalId
) {
}
