package eu.jaldato.pelnovo.api.entity.enums;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

/**
 * Kind of task a node runs.
 */
public enum TaskType {
    EXPORT, STORE, RESTORE, MOUNT, UNMOUNT, IMPORT, INVENTORY_SYNC, SCOPED_INVENTORY_SYNC,
    BACKUP_CLEANUP, SNAPSHOT_CLEANUP, STAGING_CLEANUP, BACKUP_DESTINATION_INIT, CONNECTIVITY_TEST,
    TAPE_MANAGER_INVENTORY_SYNC, SNAPSHOT, SNAPSHOT_REVERSION, DELETE;

    private static final Set<TaskType> CLEANUP_TYPES = Set.of(BACKUP_CLEANUP, SNAPSHOT_CLEANUP, STAGING_CLEANUP);

    public boolean in(TaskType... types) {
        return Arrays.asList(types).contains(this);
    }

    public boolean in(Collection<TaskType> types) {
        return types.contains(this);
    }

    public boolean notIn(TaskType... types) {
        return !in(types);
    }

    /**
     * Cleanup tasks tidy up after the main tasks of a workflow (staging space, snapshots, old
     * backups).
     */
    public boolean isCleanupType() {
        return CLEANUP_TYPES.contains(this);
    }
}
