package eu.jaldato.pelnovo.api.workflow.manager.state.dto;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

/**
 * New state, step and progress of a workflow as a whole.
 */
public record WorkflowStateUpdateRequest(String guid, Progress progress, WorkflowExecutionState state,
                                         WorkflowDefinitionStepType step) {
}
