package eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request;

import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

/**
 * A store task, with the role of the backup location it stores to (primary or secondary copy).
 */
public class StoreTaskRequest extends TaskRequest {

    private final BackupDestinationRole role;

    public StoreTaskRequest(BackupDestinationRole role, TaskState state) {
        this(role, state, 0d);
    }

    public StoreTaskRequest(BackupDestinationRole role, TaskState state, double progress) {
        super(TaskType.STORE, state, progress);
        this.role = role;
    }

    public BackupDestinationRole getRole() {
        return role;
    }
}
