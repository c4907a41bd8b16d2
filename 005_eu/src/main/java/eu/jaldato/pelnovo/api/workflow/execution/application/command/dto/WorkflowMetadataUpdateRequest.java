package eu.jaldato.pelnovo.api.workflow.execution.application.command.dto;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

import java.sql.Timestamp;

/**
 * A workflow's new state and step, and when it got them.
 */
public record WorkflowMetadataUpdateRequest(String guid, WorkflowExecutionState state, WorkflowDefinitionStepType step,
                                            Timestamp timestamp) {
}
