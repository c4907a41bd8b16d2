/*
 * Carries system-wide values: an interval for node status updates, retention periods for removed
 * backups, removed snapshots and tasks, and the time the settings were last modified. Each long
 * defaults to 0 and modificationTime to null until set.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import java.time.OffsetDateTime;

public class GlobalSettings {

    private long nodeStatusUpdateInterval;

    /**
     * Kept apart from the snapshot retention below so that each can be set on its own.
     */
    private long removedBackupRetention;

    private long removedSnapshotRetention;

    private long taskRetention;

    /**
     * OffsetDateTime keeps the zone offset together with the moment it records.
     */
    private OffsetDateTime modificationTime;

    public long getNodeStatusUpdateInterval() {
        return nodeStatusUpdateInterval;
    }

    public long getRemovedBackupRetention() {
        return removedBackupRetention;
    }

    public long getRemovedSnapshotRetention() {
        return removedSnapshotRetention;
    }

    public long getTaskRetention() {
        return taskRetention;
    }

    public OffsetDateTime getModificationTime() {
        return modificationTime;
    }

    public void setNodeStatusUpdateInterval(long nodeStatusUpdateInterval) {
        this.nodeStatusUpdateInterval = nodeStatusUpdateInterval;
    }

    public void setRemovedBackupRetention(long removedBackupRetention) {
        this.removedBackupRetention = removedBackupRetention;
    }

    public void setRemovedSnapshotRetention(long removedSnapshotRetention) {
        this.removedSnapshotRetention = removedSnapshotRetention;
    }

    public void setTaskRetention(long taskRetention) {
        this.taskRetention = taskRetention;
    }

    public void setModificationTime(OffsetDateTime modificationTime) {
        this.modificationTime = modificationTime;
    }
}
