package eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.exception;

import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;

/**
 * A workflow lacks the task that its kind cannot do without (the export of a backup, say).
 */
public class TaskTypeRequiredException extends RuntimeException {

    public TaskTypeRequiredException(WorkflowExecutionType workflowType, TaskType taskType) {
        super("Workflow execution of type " + workflowType + " requires a task of type " + taskType);
    }
}
