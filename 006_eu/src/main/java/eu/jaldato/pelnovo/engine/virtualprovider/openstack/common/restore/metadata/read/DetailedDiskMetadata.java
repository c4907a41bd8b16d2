/*
 * Holds one flag read from disk metadata, whether the image came from a snapshot; it is set
 * through the builder and has no setter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.metadata.read;

import lombok.Builder;

public class DetailedDiskMetadata {
    private boolean isImageFromSnapshot;

    @Builder
    DetailedDiskMetadata(boolean isImageFromSnapshot) {
        this.isImageFromSnapshot = isImageFromSnapshot;
    }

    public boolean isImageFromSnapshot() {
        return isImageFromSnapshot;
    }
}
