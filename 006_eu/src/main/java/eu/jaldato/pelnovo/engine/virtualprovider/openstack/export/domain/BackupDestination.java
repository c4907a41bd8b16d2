/*
 * Wraps a destination type and decides which size each destination reports. For NETBACKUP_V2, a
 * full disk reports the streamed bytes when they were counted and the source size otherwise:
 * source 100 with streamed 40 gives 40, and streamed null gives 100.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

@ValueObject
public record BackupDestination(BackupDestinationType type) {

    public boolean usesNetBackupTransfer() {
        return BackupDestinationType.NETBACKUP_V2.equals(type);
    }

    public long reportedFullDiskSize(long sourceSize, Long streamedBytes) {
        return usesNetBackupTransfer() && streamedBytes != null ? streamedBytes : sourceSize;
    }

    public long reportedIncrementalMetadataSize(long sourceSize, long streamedBytes) {
        return usesNetBackupTransfer() ? streamedBytes : sourceSize;
    }

    public boolean usesRubrikNaming() {
        return BackupDestinationType.RUBRIK.equals(type);
    }
}
