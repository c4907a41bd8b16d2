package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

import jakarta.persistence.Entity;

/**
 * Stores an exported backup on one of its backup locations.
 */
@Entity
public class StoreTask extends Task {

    public StoreTask() {
        setType(TaskType.STORE);
    }
}
