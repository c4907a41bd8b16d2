/*
 * Core view of a disk backed by Ceph storage. It copies the disk's id, name, remote volume name
 * and size, and resolves at construction which storage provider the disk is assigned to.
 * ExportFullVolumesService reads these values to build one ExportFullCephVolumeCommand per volume.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;

class CephVolume implements IncludedVolume {

    private final String internalId;

    private final String name;

    private final String volumeName;

    private final long size;

    private final String storageProviderId;

    public static CephVolume of(OpenShiftDisk disk, CephStorages cephStorages) {
        // The provider id is looked up once here from the remote disk and stored as a string, so
        // later changes to cephStorages do not reach this volume.
        return new CephVolume(
                disk.getInternalId(),
                disk.getName(),
                disk.getRemote().getVolumeName(),
                disk.getRemote().getSize(),
                cephStorages.getAssignedProviderId(disk.getRemote())
        );
    }

    public String getInternalId() {
        return internalId;
    }

    public String getName() {
        return name;
    }

    public String getVolumeName() {
        return volumeName;
    }

    @Override
    public long getSize() {
        return size;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    private CephVolume(String internalId, String name, String volumeName, long size, String storageProviderId) {
        this.internalId = internalId;
        this.name = name;
        this.volumeName = volumeName;
        this.size = size;
        this.storageProviderId = storageProviderId;
    }

}
