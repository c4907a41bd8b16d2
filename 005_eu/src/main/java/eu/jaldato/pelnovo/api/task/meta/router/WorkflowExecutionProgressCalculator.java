package eu.jaldato.pelnovo.api.task.meta.router;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;

import java.util.List;

/**
 * Computes the progress of a workflow execution from its tasks.
 */
public interface WorkflowExecutionProgressCalculator {

    Double getProgress(WorkflowExecution workflowExecution);

    Progress calculate(WorkflowExecutionType workflowExecutionType, List<TaskRequest> tasks);
}
