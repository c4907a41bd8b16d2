package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

import jakarta.persistence.Entity;

/**
 * Removes the snapshots a backup left on the platform.
 */
@Entity
public class SnapshotCleanupTask extends Task {

    public SnapshotCleanupTask() {
        setType(TaskType.SNAPSHOT_CLEANUP);
    }
}
