/*
 * Mutable lookup table from storage id to storage provider id. It is filled through add and then
 * queried one disk at a time. Both queries derive the key from the disk through
 * KubeInternalStorageId, so a disk matches only if that derived value equals a key given to add.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeInternalStorageId;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDisk;

import java.util.HashMap;
import java.util.Map;

public class CephStorages {

    private final Map<String, String> storageIdToProviderId;

    public void add(String storageId, String providerId) {
        // Adding the same storage id twice overwrites the earlier provider id.
        this.storageIdToProviderId.put(storageId, providerId);
    }

    public boolean hasAssignedProviderId(OpenShiftRemoteDisk disk) {
        String storageId = KubeInternalStorageId.of(disk).getValue();
        return storageIdToProviderId.containsKey(storageId);
    }

    public String getAssignedProviderId(OpenShiftRemoteDisk disk) {
        String storageId = KubeInternalStorageId.of(disk).getValue();
        // Returns null when the storage id is unmapped or was mapped to null, so call
        // hasAssignedProviderId first to tell these cases apart.
        return storageIdToProviderId.get(storageId);
    }

    public static CephStorages of() {
        return new CephStorages();
    }

    private CephStorages() {
        this.storageIdToProviderId = new HashMap<>();
    }
}
