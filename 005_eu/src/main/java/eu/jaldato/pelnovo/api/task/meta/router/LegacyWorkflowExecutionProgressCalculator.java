package eu.jaldato.pelnovo.api.task.meta.router;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressQueryUseCase;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Typed;
import jakarta.inject.Inject;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Progress of a workflow from the progress its tasks stored in the database, without the
 * in-memory task state.
 */
@Typed(LegacyWorkflowExecutionProgressCalculator.class)
@ApplicationScoped
class LegacyWorkflowExecutionProgressCalculator implements WorkflowExecutionProgressCalculator {

    @Inject
    WorkflowStateProgressQueryUseCase progressQuery;

    @Override
    public Double getProgress(WorkflowExecution workflowExecution) {
        var tasks = new LinkedHashSet<>(workflowExecution.getTasks());
        if (tasks.isEmpty()) {
            return 0d;
        }
        return progressQuery.resolve(new WorkflowExecutionResolveRequest(workflowExecution.getBuiltInType(), TaskRequest.of(tasks),
                CacheWorkflowExecutionProgressCalculator.fetchDisableCleanOldBackups(workflowExecution.getBuiltInType(), tasks))).progress();
    }

    @Override
    public Progress calculate(WorkflowExecutionType workflowExecutionType, List<TaskRequest> tasks) {
        return Progress.clamped(progressQuery.resolve(new WorkflowExecutionResolveRequest(workflowExecutionType, tasks)).progress());
    }
}
