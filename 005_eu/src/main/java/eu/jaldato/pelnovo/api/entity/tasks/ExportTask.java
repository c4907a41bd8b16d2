package eu.jaldato.pelnovo.api.entity.tasks;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

import jakarta.persistence.Entity;

/**
 * Exports a protected entity from its platform to the node's staging space (the first step of a backup).
 */
@Entity
public class ExportTask extends Task {

    public ExportTask() {
        setType(TaskType.EXPORT);
    }
}
