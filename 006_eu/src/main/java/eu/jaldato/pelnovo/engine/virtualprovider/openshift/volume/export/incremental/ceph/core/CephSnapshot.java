/*
 * Builds the snapshot path that is handed to the Ceph incremental exporter by joining a volume's
 * pool and image with a snapshot ID. Instances can only be made through the factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.CephVolumeInfo;

class CephSnapshot {
    /**
     * No input is checked, so a null pool, image or ID is written as the text null. For example,
     * pool "p", image "i" and ID "s1" give p/i@s1.
     */
    public static CephSnapshot of(CephVolumeInfo volumeInfo, String snapshotId) {
        // RBD snapshot spec: pool/image@snapshot
        String path = String.format("%s/%s@%s", volumeInfo.getPool(), volumeInfo.getImage(), snapshotId);
        return new CephSnapshot(path);
    }

    private final String path;

    public String getPath() {
        return path;
    }

    private CephSnapshot(String path) {
        this.path = path;
    }
}
