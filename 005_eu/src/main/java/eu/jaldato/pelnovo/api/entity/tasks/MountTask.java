package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

import jakarta.persistence.Entity;

/**
 * Mounts a backup on a node.
 */
@Entity
public class MountTask extends Task {

    public MountTask() {
        setType(TaskType.MOUNT);
    }
}
