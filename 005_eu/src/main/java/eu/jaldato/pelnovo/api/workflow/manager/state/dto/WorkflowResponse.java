package eu.jaldato.pelnovo.api.workflow.manager.state.dto;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

import java.util.List;

/**
 * The in-memory state of a workflow with its tasks.
 */
public record WorkflowResponse(String guid, List<TaskResponse> tasks, WorkflowExecutionState state,
                               WorkflowDefinitionStepType step, Progress progress) {
}
