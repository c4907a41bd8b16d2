package eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;

import java.util.List;

/**
 * The tasks of a workflow of the given kind, to resolve its state and progress from; for a backup,
 * whether its policy keeps old backups (then no backup cleanup is awaited).
 */
public record WorkflowExecutionResolveRequest(WorkflowExecutionType workflowExecutionType,
                                              List<TaskRequest> taskRequestList,
                                              boolean disableCleanOldBackups) {

    public WorkflowExecutionResolveRequest(WorkflowExecutionType workflowExecutionType, List<TaskRequest> taskRequestList) {
        this(workflowExecutionType, taskRequestList, false);
    }
}
