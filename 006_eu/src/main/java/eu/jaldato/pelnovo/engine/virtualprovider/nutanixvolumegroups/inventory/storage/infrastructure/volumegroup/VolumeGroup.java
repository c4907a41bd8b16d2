/*
 * A listed volume group: its uuid as the external id, plus its name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup;

public record VolumeGroup (
    String externalId,
    String name
) {
}
