package eu.jaldato.pelnovo.api.workflow.stateprogress.usecase;

import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

/**
 * The state and progress (0 to 100) that a workflow's tasks resolve to.
 */
public record WorkflowStateProgressResponse(WorkflowExecutionState state, double progress) {
}
