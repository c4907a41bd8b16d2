/*
 * Immutable input for a snapshot existence check, pairing an internal resource id with a snapshot
 * id. Instances come only from the static of factory because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase;

public class CheckIfSnapshotExistsCommand {

    /**
     * Internal resource id.
     */
    private final String internalId;

    /**
     * Snapshot id.
     */
    private final String snapshotId;

    public static CheckIfSnapshotExistsCommand of(String internalId, String snapshotId) {
        return new CheckIfSnapshotExistsCommand(internalId, snapshotId);
    }

    public String getInternalId() {
        return internalId;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    private CheckIfSnapshotExistsCommand(String internalId, String snapshotId) {
        this.internalId = internalId;
        this.snapshotId = snapshotId;
    }
}
