package eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.exception;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;

/**
 * A workflow kind that allows tasks of a single type was given tasks of several.
 */
public class MultipleTaskTypesNotAllowedException extends RuntimeException {

    public MultipleTaskTypesNotAllowedException(WorkflowExecutionType type) {
        super("Workflow execution of type " + type + " allows tasks of one type only");
    }
}
