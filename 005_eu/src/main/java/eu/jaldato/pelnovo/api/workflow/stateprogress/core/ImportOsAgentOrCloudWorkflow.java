package eu.jaldato.pelnovo.api.workflow.stateprogress.core;

import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressResponse;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import java.util.Set;

/**
 * An import of an OS agent's or cloud account's entities: the import decides.
 */
class ImportOsAgentOrCloudWorkflow implements WorkflowExecutionResolveHelper {

    @Override
    public WorkflowStateProgressResponse resolve(WorkflowExecutionResolveRequest request) {
        return KeyTaskStates.resolve(request, Set.of(TaskType.IMPORT), TaskType.IMPORT);
    }
}
