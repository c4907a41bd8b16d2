package eu.jaldato.pelnovo.api.workflow.execution.core.model.delete;

import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

/**
 * A workflow execution that may be deleted, with its state.
 */
public record DeletableWorkflow(String guid, WorkflowExecutionState state) {
}
