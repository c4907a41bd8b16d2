package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

import jakarta.persistence.Entity;

/**
 * Takes a snapshot of a protected entity on its platform.
 */
@Entity
public class SnapshotTask extends Task {

    public SnapshotTask() {
        setType(TaskType.SNAPSHOT);
    }
}
