package eu.jaldato.pelnovo.api.workflow.stateprogress.core;

import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressResponse;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import java.util.Set;

/**
 * A mount of a backup: the mount (or the restore that mounts) decides.
 */
class MountWorkflow implements WorkflowExecutionResolveHelper {

    @Override
    public WorkflowStateProgressResponse resolve(WorkflowExecutionResolveRequest request) {
        return KeyTaskStates.resolve(request, Set.of(TaskType.MOUNT, TaskType.RESTORE), TaskType.MOUNT);
    }
}
