package eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request;

import eu.jaldato.pelnovo.api.entity.enums.RestoreType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

/**
 * A restore task, with what it does with the restored entity and whether a live migration
 * follows an instant restore.
 */
public class RestoreTaskStateProgressRequest extends TaskRequest {

    private final RestoreType restoreType;
    private final boolean migrateAfterInstantRestore;

    public RestoreTaskStateProgressRequest(RestoreType restoreType, TaskState state, double progress) {
        this(restoreType, false, state, progress);
    }

    public RestoreTaskStateProgressRequest(RestoreType restoreType, boolean migrateAfterInstantRestore, TaskState state, double progress) {
        super(TaskType.RESTORE, state, progress);
        this.restoreType = restoreType;
        this.migrateAfterInstantRestore = migrateAfterInstantRestore;
    }

    public RestoreType getType() {
        return restoreType;
    }

    public boolean isMigrateAfterInstantRestore() {
        return migrateAfterInstantRestore;
    }
}
