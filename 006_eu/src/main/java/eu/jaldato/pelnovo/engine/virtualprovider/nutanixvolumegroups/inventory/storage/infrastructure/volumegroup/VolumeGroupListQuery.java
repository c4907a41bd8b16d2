/*
 * Paging parameters for one list call. Either may be null, and the fetcher always passes a null
 * length.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup;

public record VolumeGroupListQuery(Integer offset, Integer length) {
}
