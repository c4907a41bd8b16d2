package eu.jaldato.pelnovo.api.workflow.execution.application.command.dto;

/**
 * A task of the workflow started running.
 */
public record WorkflowStartRequest(String guid) {
}
