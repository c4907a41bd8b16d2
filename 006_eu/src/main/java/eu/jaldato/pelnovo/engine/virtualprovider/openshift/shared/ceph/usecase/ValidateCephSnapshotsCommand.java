/*
 * Immutable request describing one resource and a snapshot to check. It holds the resource's
 * namespace, name, internal id and type, the snapshot id, and whether that snapshot is expected to
 * exist.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;

public class ValidateCephSnapshotsCommand {

    private final String namespace;

    private final String name;

    private final String internalId;

    private final VmResourceType type;

    private final String snapshotId;

    /**
     * The expected outcome: true means the snapshot should be present, and false means it should
     * be absent.
     */
    private final boolean shouldExist;

    /**
     * All six values are stored as given, with no null or format checks.
     */
    public static ValidateCephSnapshotsCommand of(String namespace, String name, String internalId, VmResourceType type,
                                                  String snapshotId, boolean shouldExist) {
        return new ValidateCephSnapshotsCommand(namespace, name, internalId, type, snapshotId, shouldExist);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getInternalId() {
        return internalId;
    }

    public VmResourceType getType() {
        return type;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public boolean isShouldExist() {
        return shouldExist;
    }

    private ValidateCephSnapshotsCommand(String namespace, String name, String internalId, VmResourceType type,
                                         String snapshotId, boolean shouldExist) {
        this.namespace = namespace;
        this.name = name;
        this.internalId = internalId;
        this.type = type;
        this.snapshotId = snapshotId;
        this.shouldExist = shouldExist;
    }
}
