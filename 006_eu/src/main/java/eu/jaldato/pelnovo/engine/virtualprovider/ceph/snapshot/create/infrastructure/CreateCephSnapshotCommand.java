/*
 * Immutable pair of image and snapshot names handed to the snapshot client. Unlike the
 * availability command, its factory accepts any values, including null, without checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.infrastructure;

public class CreateCephSnapshotCommand {

    private final String imageName;
    private final String snapshotName;

    public static CreateCephSnapshotCommand of(String imageName, String snapshotName) {
        return new CreateCephSnapshotCommand(imageName, snapshotName);
    }

    public String getImageName() {
        return this.imageName;
    }

    public String getSnapshotName() {
        return this.snapshotName;
    }

    private CreateCephSnapshotCommand(String imageName, String snapshotName) {
        this.imageName = imageName;
        this.snapshotName = snapshotName;
    }
}
