package eu.jaldato.pelnovo.api.workflow.stateprogress;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressQueryUseCase;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;

import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A restore workflow whose restore finished stays running while one of its cleanups still runs,
 * even when another cleanup failed.
 */
@QuarkusTest
class WorkflowStateProgressTest {

    @Inject
    WorkflowStateProgressQueryUseCase states;

    @Test
    void runningSideTaskKeepsFinishedRestoreRunning() {
        var response = states.resolve(WorkflowExecutionType.RESTORE, List.of(
                new TaskRequest(TaskType.RESTORE, TaskState.FINISHED, 100d),
                new TaskRequest(TaskType.STAGING_CLEANUP, TaskState.FAILED),
                new TaskRequest(TaskType.STAGING_CLEANUP, TaskState.RUNNING)));

        assertEquals(WorkflowExecutionState.RUNNING, response.state());
    }
}
