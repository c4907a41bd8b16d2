/*
 * Pairs the snapshot strategy with the previous and current snapshot UUIDs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;
import eu.jaldato.pelnovo.engine.api.domain.OpenstackSnapshotStrategy;

@ValueObject
public record CinderSnapshots(OpenstackSnapshotStrategy strategy,
                              String previousUuid,
                              String currentUuid) {

    public static CinderSnapshots forBackup(OpenstackBackupType backupType, OpenstackSnapshotStrategy strategy,
                                            String previousUuid, String currentUuid) {
        // Full backups always store a null previous UUID; incremental and synthetic ones keep the
        // UUID given.
        return new CinderSnapshots(strategy, backupType.isFull() ? null : previousUuid, currentUuid);
    }

    /**
     * Strategy must be non-null, because equals is called on it.
     */
    public boolean isPerDisk() {
        return strategy.equals(OpenstackSnapshotStrategy.SNAPSHOT_PER_DISK);
    }
}
