/*
 * An included volume that holds the internal ID, volume name and size of an OpenShift disk,
 * together with the storage provider that CephStorages assigns to the disk's remote side. It is
 * built only through of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephStorages;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;

class CephVolume implements IncludedVolume {
    /**
     * The provider is resolved once at construction from the disk's remote side, so a later
     * reassignment is not seen. A null getRemote() throws a NullPointerException.
     */
    public static CephVolume of(OpenShiftDisk disk, CephStorages cephStorages) {
        return new CephVolume(
            disk.getInternalId(),
            disk.getRemote().getVolumeName(),
            disk.getRemote().getSize(),
            cephStorages.getAssignedProviderId(disk.getRemote())
        );
    }

    private final String internalId;
    private final String volumeName;
    private final long size;
    private final String storageProviderId;

    public String getInternalId() {
        return internalId;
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

    private CephVolume(String internalId, String volumeName, long size, String storageProviderId) {
        this.internalId = internalId;
        this.volumeName = volumeName;
        this.size = size;
        this.storageProviderId = storageProviderId;
    }
}
