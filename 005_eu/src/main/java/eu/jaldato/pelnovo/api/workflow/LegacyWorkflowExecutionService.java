package eu.jaldato.pelnovo.api.workflow;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;

import java.util.Map;

/**
 * Reads workflow executions by guid, in the caller's transaction.
 */
@ApplicationScoped
public class LegacyWorkflowExecutionService {

    @Inject
    EntityManager em;

    public WorkflowExecution get(String guid, LockModeType lockMode) {
        WorkflowExecution workflow = em.find(WorkflowExecution.class, guid, lockMode);
        if (workflow == null) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, "Workflow execution " + guid + " not found");
        }
        return workflow;
    }

    /**
     * The backup workflow under a write lock, loaded with its own attributes; null when the guid
     * names no backup workflow.
     */
    public WorkflowExecution getBackupByGuidAndLockForWriteWithRootFetchGraph(String guid) {
        if (guid == null) {
            return null;
        }
        WorkflowExecution workflow = em.find(WorkflowExecution.class, guid, LockModeType.PESSIMISTIC_WRITE,
                Map.of("jakarta.persistence.fetchgraph", em.createEntityGraph(WorkflowExecution.class)));
        return workflow != null && workflow.getBuiltInType() == WorkflowExecutionType.BACKUP ? workflow : null;
    }
}
