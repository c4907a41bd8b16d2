package eu.jaldato.pelnovo.api.workflow.stateprogress.core;

import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressResponse;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import java.util.Set;

/**
 * A workflow of one task and its retries (sync, cleanup, deletion, unmount ...): every task is a key task.
 */
class OneTaskWorkflow implements WorkflowExecutionResolveHelper {

    @Override
    public WorkflowStateProgressResponse resolve(WorkflowExecutionResolveRequest request) {
        return KeyTaskStates.resolve(request, Set.of(), null);
    }
}
