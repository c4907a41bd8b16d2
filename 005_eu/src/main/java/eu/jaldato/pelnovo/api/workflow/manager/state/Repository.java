/*
 * Package-private contract for reading workflow and task state and for locking workflow
 * executions; DatabaseRepository provides it within the package.
 */
package eu.jaldato.pelnovo.api.workflow.manager.state;

import eu.jaldato.pelnovo.api.workflow.execution.application.command.dto.RunningWorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;

import java.util.List;
import java.util.Optional;

interface Repository {

    List<Workflow> workflows();
    List<Task> tasks();

    Optional<Task> findTask(String guid);

    /**
     * Returns the guids of running workflows that have tasks, none of which is unfinished.
     */
    List<String> findRunningGuidsWithAllFinishedTasks();

    Optional<RunningWorkflowExecution> findRunningByGuid(String guid);

    WorkflowExecutionResolveRequest backupResolutionRequest(String guid);

    boolean isCleanOldBackupsDisabled(String workflowGuid);

    /**
     * In DatabaseRepository the returned entities are also locked for writing.
     */
    List<WorkflowExecution> findBy(List<String> guids);
}
