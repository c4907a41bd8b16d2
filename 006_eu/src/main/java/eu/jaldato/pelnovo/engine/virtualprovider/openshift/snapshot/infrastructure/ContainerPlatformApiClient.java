/*
 * Cluster operations that snapshot code needs: VM snapshots and volume snapshots by namespace,
 * cluster-wide snapshot contents, claims, storage classes and snapshot classes. It returns wrapper
 * types instead of raw API objects. deleteVolumeSnapshot is the only method that reports failure
 * as a boolean.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import java.util.List;

public interface ContainerPlatformApiClient {

    KubeVmSnapshot createVmSnapshot(KubeVmSnapshot kubeVmSnapshot);

    void deleteVmSnapshot(String namespace, String name);

    KubeVmSnapshot getVmSnapshot(String namespace, String name);

    List<KubeVmSnapshot> getVmSnapshots(String namespace);

    boolean volumeSnapshotsNotSupported();

    void createVolumeSnapshot(KubeVolumeSnapshot snapshot);

    /**
     * Returns false instead of throwing when the delete fails, and callers branch on that result.
     */
    boolean deleteVolumeSnapshot(String namespace, String name);

    void updateVolumeSnapshot(KubeVolumeSnapshot volumeSnapshot);

    KubeVolumeSnapshot getVolumeSnapshot(String namespace, String name);

    List<KubeVolumeSnapshot> getVolumeSnapshots(String namespace);

    void updateVolumeSnapshotContent(KubeVolumeSnapshotContent volumeSnapshotContent);

    /**
     * Takes only a name because snapshot contents are looked up without a namespace.
     */
    KubeVolumeSnapshotContent getVolumeSnapshotContent(String name);

    List<KubeVolumeSnapshotContent> getVolumeSnapshotContents();

    List<KubePersistentVolumeClaim> getPersistentVolumeClaims(String namespace);
    KubeStorageClass getStorageClass(String name);
    String getVolumeSnapshotClassNameForDriver(String driver);

}
