package eu.jaldato.pelnovo.api.entity.enums;

import java.util.Arrays;

/**
 * Kind of task a node runs.
 */
public enum TaskType {
    EXPORT, STORE, RESTORE, MOUNT, UNMOUNT, IMPORT, INVENTORY_SYNC, SCOPED_INVENTORY_SYNC,
    BACKUP_CLEANUP, SNAPSHOT_CLEANUP, STAGING_CLEANUP, BACKUP_DESTINATION_INIT, CONNECTIVITY_TEST,
    TAPE_MANAGER_INVENTORY_SYNC;

    public boolean in(TaskType... types) {
        return Arrays.asList(types).contains(this);
    }
}
