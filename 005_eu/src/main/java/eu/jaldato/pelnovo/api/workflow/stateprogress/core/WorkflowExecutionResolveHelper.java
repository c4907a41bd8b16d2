package eu.jaldato.pelnovo.api.workflow.stateprogress.core;

import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressResponse;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

/**
 * Resolves state and progress for one kind of workflow.
 */
interface WorkflowExecutionResolveHelper {

    WorkflowStateProgressResponse resolve(WorkflowExecutionResolveRequest request);
}
