/*
 * Lists volume groups page by page and retrieves a single group's disks. getMaxElementNumber is
 * the page size the fetcher uses both to advance the offset and to detect the last page.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup.exception.VolumeGroupClientException;

public interface VolumeGroupClient {
    VolumeGroupList list(VolumeGroupListQuery query) throws VolumeGroupClientException;
    VolumeGroupWithDisks retrieve(VolumeGroupQuery query) throws VolumeGroupClientException;
    int getMaxElementNumber();
}
