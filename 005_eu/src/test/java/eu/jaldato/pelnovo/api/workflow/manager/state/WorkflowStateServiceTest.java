package eu.jaldato.pelnovo.api.workflow.manager.state;

import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.CreateRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.core.StateProgressWorkflowQuery;

import jakarta.transaction.Status;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The state service on an in-memory transaction registry, with no database.
 */
class WorkflowStateServiceTest {

    @Test
    void taskSubmittedInATransactionHoldingAPreviewReachesTheSharedWorkflow() {
        WorkflowStateService service = new WorkflowStateService(null, null, null);
        service.stateProgressCalculator = new StateProgressWorkflowQuery();
        Map<Object, Object> resources = new HashMap<>();
        service.transactionSynchronizations = (TransactionSynchronizationRegistry) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {TransactionSynchronizationRegistry.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "getTransactionKey" -> "tx-1";
                    case "getTransactionStatus" -> Status.STATUS_ACTIVE;
                    case "getResource" -> resources.get(args[0]);
                    case "putResource" -> resources.put(args[0], args[1]);
                    default -> null;
                });
        CreateRequest workflow = new CreateRequest("wf-1", Progress.ZERO, WorkflowExecutionType.RESTORE,
                WorkflowExecutionState.RUNNING, null,
                List.of(new CreateRequest.TaskRequest("t-1", TaskType.RESTORE, Progress.ZERO, TaskState.QUEUED)));
        service.submit(workflow);
        service.previewSourceTaskState(new TaskStateUpdateRequest("wf-1", "t-1", TaskState.RUNNING, null), workflow);

        service.submit("wf-1", new CreateRequest.TaskRequest("t-2", TaskType.STAGING_CLEANUP, Progress.ZERO, TaskState.QUEUED));

        assertTrue(service.containsTask("t-2"));
    }
}
