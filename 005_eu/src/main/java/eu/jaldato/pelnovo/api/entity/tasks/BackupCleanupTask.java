package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

import jakarta.persistence.Entity;

/**
 * Removes the backups of an entity that its policy's retention no longer keeps.
 */
@Entity
public class BackupCleanupTask extends Task {

    public BackupCleanupTask() {
        setType(TaskType.BACKUP_CLEANUP);
    }
}
