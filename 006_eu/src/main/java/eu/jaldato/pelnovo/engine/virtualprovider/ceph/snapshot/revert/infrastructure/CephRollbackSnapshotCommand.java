/*
 * Immutable pair of image name and snapshot name passed to a rollback client, built only through
 * of, which stores both values without checking them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.infrastructure;

import lombok.Getter;

@Getter
public class CephRollbackSnapshotCommand {

    /**
     * Holds a full image spec such as pool/image, as CephSnapshotReverter builds it.
     */
    private final String volumeName;

    private final String snapshotName;

    public static CephRollbackSnapshotCommand of(String volumeName, String snapshotName) {

        return new CephRollbackSnapshotCommand(volumeName, snapshotName);
    }

    private CephRollbackSnapshotCommand(String volumeName, String snapshotName) {

        this.volumeName = volumeName;
        this.snapshotName = snapshotName;
    }
}
