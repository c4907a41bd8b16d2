/*
 * Wraps another progress calculator and bypasses it while a store finalization is active. In that
 * state, getProgress reads the execution's tasks straight from the database through JPA and builds
 * requests with TaskRequest.of instead of using cached progress. calculate always goes to the
 * wrapped calculator.
 */
package eu.jaldato.pelnovo.api.task.meta.router;

import eu.jaldato.pelnovo.api.backup.lifecycle.StoreFinalizationContext;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressQueryUseCase;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import jakarta.persistence.EntityManager;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.val;

/**
 * Not a bean itself. TaskProgressCacheRouter's producer builds a new one around whichever
 * calculator the feature toggle selects.
 */
@RequiredArgsConstructor
class FinalizationWorkflowExecutionProgressCalculator implements WorkflowExecutionProgressCalculator {

    private final WorkflowExecutionProgressCalculator delegate;
    private final StoreFinalizationContext finalization;
    private final EntityManager em;
    private final WorkflowStateProgressQueryUseCase progressQuery;

    @Override
    public Double getProgress(WorkflowExecution workflow) {
        // The finalization state is checked on every call, so the same wrapper can switch paths
        // between calls.
        if (!finalization.isActive()) {
            return delegate.getProgress(workflow);
        }
        // A JPQL query on the execution's guid. If it finds no tasks, the request list is empty
        // and the backup flag is false.
        val tasks = em.createQuery("select t from Task t where t.workflowExecution.guid = :guid", Task.class)
                .setParameter("guid", workflow.getGuid())
                .getResultList();
        return progressQuery.resolve(
                new WorkflowExecutionResolveRequest(workflow.getBuiltInType(),
                        tasks.stream().map(TaskRequest::of).toList(),
                        CacheWorkflowExecutionProgressCalculator.fetchDisableCleanOldBackups(
                                workflow.getBuiltInType(), tasks))).progress();
    }

    @Override
    public Progress calculate(WorkflowExecutionType workflowExecutionType, List<TaskRequest> workflowTasks) {
        // Does not check the finalization state, so calculate behaves the same in both states.
        return delegate.calculate(workflowExecutionType, workflowTasks);
    }
}
