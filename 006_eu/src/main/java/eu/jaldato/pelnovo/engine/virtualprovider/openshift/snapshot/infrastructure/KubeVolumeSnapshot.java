/*
 * Wraps a CSI VolumeSnapshot resource, built either from a cluster object or as a new request tied
 * to a persistent volume claim and snapshot class. A label set at creation carries a
 * caller-supplied snapshot id, so that snapshots can be matched back to it later. isReady reports
 * creation progress or throws on an error. getContentName links the snapshot to its bound content
 * object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshot;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotBuilder;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotError;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotSourceBuilder;
import io.fabric8.volumesnapshot.api.model.VolumeSnapshotSpecBuilder;

import java.util.Collections;
import java.util.Map;

public class KubeVolumeSnapshot {

    private final VolumeSnapshot item;
    /**
     * Label key written by the creating factory and read back by getSnapshotId.
     */
    private static final String SNAPSHOT_KEY = "SBR-snapshot-id";

    public VolumeSnapshot get(){
        return item;
    }

    public String getNamespace(){
        return item.getMetadata().getNamespace();
    }

    public String getName(){
        return item.getMetadata().getName();
    }

    public String getId(){
        return item.getMetadata().getUid();
    }

    /**
     * Null when the snapshot has no labels or lacks this key.
     */
    public String getSnapshotId(){
        return item.getMetadata().getLabels() != null && item.getMetadata().getLabels().containsKey(SNAPSHOT_KEY) ? item.getMetadata().getLabels().get(SNAPSHOT_KEY) : null;
    }

    /**
     * Null until the status exists, since the bound content name is only reported in status.
     */
    public String getContentName() {
        if(item.getStatus() == null) return null;
        return item.getStatus().getBoundVolumeSnapshotContentName();
    }

    /**
     * Clears the finalizers on this in-memory object only.
     */
    public void removeFinalizers() {
        item.getMetadata().setFinalizers(Collections.emptyList());
    }

    /**
     * An error counts only when it carries a message, and then it throws. An error without a
     * message falls through to the readyToUse check.
     */
    public boolean isReady() {
        if (item.getStatus() != null) {
            VolumeSnapshotError error = item.getStatus().getError();
            if(error != null && error.getMessage() != null) {
                throw new ContainerPlatformApiClientException("Volume snapshot creation failed with message: " + error.getMessage());
            }
            // readyToUse is not set yet while the snapshot is still being created
            return Boolean.TRUE.equals(item.getStatus().getReadyToUse());
        }
        else return false;
    }

    /**
     * Rejects null so that a missing snapshot surfaces as an exception.
     */
    public static KubeVolumeSnapshot of(VolumeSnapshot item) {
        if(item == null) {
            throw new ContainerPlatformApiClientException("Volume snapshot not found");
        }
        return new KubeVolumeSnapshot(item);
    }

    /**
     * Map.of throws on a null value, so snapshotId must be non-null here.
     */
    public static KubeVolumeSnapshot of(String namespace, String name, String snapshotId, String claimName, String vscName) {
        return new KubeVolumeSnapshot(new VolumeSnapshotBuilder()
                .withMetadata(new ObjectMetaBuilder()
                        .withNamespace(namespace)
                        .withName(name)
                        .withLabels(Map.of(SNAPSHOT_KEY, snapshotId))
                        .build())
                .withSpec(new VolumeSnapshotSpecBuilder()
                        .withSource(new VolumeSnapshotSourceBuilder()
                                .withPersistentVolumeClaimName(claimName)
                                .build())
                        .withVolumeSnapshotClassName(vscName).build())
                .build());
    }

    private KubeVolumeSnapshot(VolumeSnapshot item) {
        this.item = item;
    }

}
