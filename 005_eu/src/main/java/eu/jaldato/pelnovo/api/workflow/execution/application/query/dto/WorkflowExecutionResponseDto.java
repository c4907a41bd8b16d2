package eu.jaldato.pelnovo.api.workflow.execution.application.query.dto;

import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

import lombok.Getter;
import lombok.Setter;

/**
 * A workflow execution as the API answers it.
 */
@Getter
@Setter
public class WorkflowExecutionResponseDto {

    String guid;
    WorkflowExecutionState state;
    Double averageProgress;
}
