/*
 * Read-only view over a Fabric8 VolumeSnapshot that exposes the namespace and name from its
 * metadata and the source claim name from its spec. Each getter reads the wrapped object on every
 * call, so later changes to that object show through.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure;

import io.fabric8.volumesnapshot.api.model.VolumeSnapshot;

public class VolumeSnapshotInfo {

    private final VolumeSnapshot volumeSnapshot;

    public String getNamespace() {
        return volumeSnapshot.getMetadata().getNamespace();
    }

    public String getName() {
        return volumeSnapshot.getMetadata().getName();
    }

    public String getVolumeClaimName() {
        return volumeSnapshot.getSpec().getSource().getPersistentVolumeClaimName();
    }

    public static VolumeSnapshotInfo of(VolumeSnapshot volumeSnapshot) {
        return new VolumeSnapshotInfo(volumeSnapshot);
    }

    private VolumeSnapshotInfo(VolumeSnapshot volumeSnapshot) {
        this.volumeSnapshot = volumeSnapshot;
    }
}
