/*
 * Holds one retrieved volume group's disks and finds the single storage pool that all of them
 * share.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup;

import java.util.List;

public record VolumeGroupWithDisks(List<Disk> disks) {
    public String getCommonStoragePoolExternalId() {
        List<String> poolExternalIds = disks
            .stream()
            .map(Disk::storagePoolExternalId)
            .distinct()
            .toList();

        // An empty disk list gives zero ids, and disks in two pools give two ids; both cases
        // return null.
        if (poolExternalIds.size() != 1) {
            return null;
        }
        return poolExternalIds.get(0);
    }
}
