/*
 * Value that pairs a disk's remote volume name with the Ceph storage provider id that the given
 * CephStorages assigns to that remote.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;

import lombok.Getter;

@Getter
class CephVolume {
    private final String volumeName;
    private final String storageProviderId;

    public static CephVolume of(OpenShiftDisk disk, CephStorages cephStorages) {
        // Reads disk.getRemote() twice, so the disk's remote must be set before this is called.
        return new CephVolume(disk.getRemote().getVolumeName(), cephStorages.getAssignedProviderId(disk.getRemote()));
    }

    private CephVolume(String volumeName, String storageProviderId) {
        this.volumeName = volumeName;
        this.storageProviderId = storageProviderId;
    }
}
