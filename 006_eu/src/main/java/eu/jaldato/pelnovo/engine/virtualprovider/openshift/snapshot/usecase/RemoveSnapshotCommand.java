/*
 * Immutable input for removing a snapshot, pairing an internal resource id with a snapshot id.
 * Instances come only from the static of factory because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase;

public class RemoveSnapshotCommand {

    /**
     * Internal resource id.
     */
    private final String internalId;

    /**
     * Snapshot id.
     */
    private final String snapshotId;

    public static RemoveSnapshotCommand of(String internalId, String snapshotId) {
        return new RemoveSnapshotCommand(internalId, snapshotId);
    }

    public String getInternalId() {
        return internalId;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    private RemoveSnapshotCommand(String internalId, String snapshotId) {
        this.internalId = internalId;
        this.snapshotId = snapshotId;
    }
}
