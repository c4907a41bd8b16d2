package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

import jakarta.persistence.Entity;

/**
 * Removes the exported files from the node's staging space after the stores.
 */
@Entity
public class StagingCleanupTask extends Task {

    public StagingCleanupTask() {
        setType(TaskType.STAGING_CLEANUP);
    }
}
