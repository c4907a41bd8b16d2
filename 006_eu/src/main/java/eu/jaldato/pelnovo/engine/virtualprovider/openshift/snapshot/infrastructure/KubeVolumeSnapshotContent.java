/*
 * Wraps a VolumeSnapshotContent resource, the cluster object backing a VolumeSnapshot. It exposes
 * the uid of the snapshot the content belongs to and lets callers clear its finalizers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.volumesnapshot.api.model.VolumeSnapshotContent;

import java.util.Collections;

public class KubeVolumeSnapshotContent {

    private final VolumeSnapshotContent item;

    public VolumeSnapshotContent get(){
        return item;
    }

    public String getName(){
        return item.getMetadata().getName();
    }

    /**
     * Returns the uid of the referenced VolumeSnapshot, comparable with KubeVolumeSnapshot.getId,
     * not with its label-based getSnapshotId. It is null when the spec or the reference is
     * missing.
     */
    public String getSnapshotId() {
        if(item.getSpec() != null && item.getSpec().getVolumeSnapshotRef() != null) {
            return item.getSpec().getVolumeSnapshotRef().getUid();
        }
        return null;
    }

    public void removeFinalizers() {
        item.getMetadata().setFinalizers(Collections.emptyList());
    }

    /**
     * A null lookup result becomes an exception here.
     */
    public static KubeVolumeSnapshotContent of(VolumeSnapshotContent item) {
        if(item == null) {
            throw new ContainerPlatformApiClientException("Volume snapshot content not found");
        }
        return new KubeVolumeSnapshotContent(item);
    }

    private KubeVolumeSnapshotContent(VolumeSnapshotContent item) {
        this.item = item;
    }

}
