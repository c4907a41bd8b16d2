package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

import jakarta.persistence.Entity;

/**
 * Unmounts a mounted backup from its node.
 */
@Entity
public class UnmountTask extends Task {

    public UnmountTask() {
        setType(TaskType.UNMOUNT);
    }
}
