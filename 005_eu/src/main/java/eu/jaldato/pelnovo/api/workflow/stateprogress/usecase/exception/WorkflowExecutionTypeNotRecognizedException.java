package eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.exception;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;

/**
 * No state resolver exists for this kind of workflow.
 */
public class WorkflowExecutionTypeNotRecognizedException extends RuntimeException {

    public WorkflowExecutionTypeNotRecognizedException(WorkflowExecutionType type) {
        super("Workflow execution type not recognized: " + type);
    }
}
