package eu.jaldato.pelnovo.api.workflow.stateprogress.core;

import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressResponse;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import java.util.Set;

/**
 * An instant restore: the restore that runs the entity from its backup decides.
 */
class InstantRestoreWorkflow implements WorkflowExecutionResolveHelper {

    @Override
    public WorkflowStateProgressResponse resolve(WorkflowExecutionResolveRequest request) {
        return KeyTaskStates.resolve(request, Set.of(TaskType.RESTORE), TaskType.RESTORE);
    }
}
