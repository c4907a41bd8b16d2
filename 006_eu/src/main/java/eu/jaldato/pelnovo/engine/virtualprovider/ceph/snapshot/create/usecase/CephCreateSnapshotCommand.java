/*
 * Immutable pair of a Ceph image name and a snapshot name, the input to a create-snapshot use
 * case. Instances come only from the static factory, so every command holds two non-blank names.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase;

import org.apache.commons.lang3.StringUtils;

public class CephCreateSnapshotCommand {
    private final String imageName;
    private final String snapshotName;

    /**
     * StringUtils.isBlank treats null, "" and whitespace-only strings alike, so each of these
     * cases throws IllegalArgumentException before any object is built.
     */
    public static CephCreateSnapshotCommand of(String imageName, String snapshotName) {
        if (StringUtils.isBlank(imageName)) {
            throw new IllegalArgumentException("Image name is empty");
        }
        if (StringUtils.isBlank(snapshotName)) {
            throw new IllegalArgumentException("Snapshot name is empty");
        }
        return new CephCreateSnapshotCommand(imageName, snapshotName);
    }

    private CephCreateSnapshotCommand(String imageName, String snapshotName) {
        this.imageName = imageName;
        this.snapshotName = snapshotName;
    }

    public String getImageName() {
        return imageName;
    }

    public String getSnapshotName() {
        return snapshotName;
    }
}
