/*
 * Cluster operations needed by the volume snapshot code. They probe for KubeVirt and snapshot
 * support, find volume snapshots by VM snapshot uid or label, restore a snapshot into a new claim,
 * and inspect or delete claims. RestoreVolumeSnapshotService uses the restore, binding, storage
 * class and delete methods.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure;

import java.util.List;

public interface ContainerPlatformApiClient {
    boolean isKubeVirtInstalled();
    boolean volumeSnapshotsNotSupported();
    boolean vmSnapshotExists(String namespace, String id);
    List<VolumeSnapshotInfo> listVolumeSnapshotsForVm(String namespace, String id);
    List<VolumeSnapshotInfo> listVolumeSnapshots(String namespace, String snapshotId);
    String restoreVolumeSnapshot(String namespace, String name, String restoredClaimName);
    boolean isRestoredVolumeSnapshotBound(String namespace, String name);
    String getStorageClassNameForVolumeClaim(String namespace, String name);
    String getVolumeBindingMode(String storageClassName);
    void deleteVolumeClaim(String namespace, String name);
}
