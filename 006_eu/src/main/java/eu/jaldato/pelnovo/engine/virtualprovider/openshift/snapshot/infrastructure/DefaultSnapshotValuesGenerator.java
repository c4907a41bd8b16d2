/*
 * Produces identifiers for snapshots: random UUIDs for snapshot ids and names built from a fixed
 * prefix.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import java.util.UUID;

public class DefaultSnapshotValuesGenerator implements SnapshotValuesGenerator {

    private static final String PREFIX = "sbr-backup";

    @Override
    public String generateSnapshotId() {
        return UUID.randomUUID().toString();
    }

    @Override
    public String generateVmSnapshotName(String backupId) {
        // Deterministic for one backup: backupId "42" gives "sbr-backup-42".
        return String.format("%s-%s", PREFIX, backupId);
    }

    @Override
    public String generateVolumeSnapshotName() {
        // Random on each call, so two volume snapshots never reuse a name: "sbr-backup-" (11
        // characters) plus a 36-character UUID gives 47 characters.
        return String.format("%s-%s", PREFIX, UUID.randomUUID());
    }

    public static DefaultSnapshotValuesGenerator of() {
        return new DefaultSnapshotValuesGenerator();
    }

    private DefaultSnapshotValuesGenerator() {
    }
}
