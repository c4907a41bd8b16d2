/*
 * Declares the persistence operations for workflow executions: RBAC-filtered listing, counts per
 * state and per type, lookups by guid with an optional JPA lock mode, saves, deletes and a
 * metadata update. Default methods build the convenience forms on top of the abstract ones. An
 * implementation therefore supplies the lock-mode lookups, save, single-entity delete and
 * deleteByGuids, and saveAll, the plain lookups and the other deletes follow from those.
 */
package eu.jaldato.pelnovo.api.workflow.repository;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionQueryParameters;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.QueryDslQueryParameter;
import eu.jaldato.pelnovo.api.workflow.execution.application.command.dto.WorkflowMetadataUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

import jakarta.persistence.LockModeType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface WorkflowExecutionRepository {

    List<WorkflowExecution> list(WorkflowExecutionQueryParameters filter, RbacPrivilegeCacheInstance rbacPrivilegeCache);

    List<WorkflowExecution> getDoneTaskLessWorkflowExecutions();

    List<QueryDslQueryParameter> getRbacPredicates(RbacPrivilegeCacheInstance rbacPrivilegeCache);

    Map<WorkflowExecutionState, Long> getStateToCountMap(RbacPrivilegeCacheInstance rbacPrivilegeCache);

    Map<WorkflowExecutionType, Long> getBuiltInTypeToCountMap(RbacPrivilegeCacheInstance rbacPrivilegeCache);

    List<WorkflowDestination> getWorkflowDestinations(String workflowGuid);

    void update(WorkflowMetadataUpdateRequest entity);

    boolean workflowContainsStagingCleanupTask(String workflowExecutionGuid);

    boolean workflowContainsStagingCleanupTaskForBackup(String workflowExecutionGuid, String guid);

    WorkflowExecution save(WorkflowExecution entity);

    void clearProtectedEntityReference(String protectedEntityGuid);

    default List<WorkflowExecution> saveAll(Collection<WorkflowExecution> entities) {
        // Saves one entity at a time in iteration order, and the first exception stops the rest.
        // Entities already saved are not undone here, and the failure is rethrown as ApiException
        // with DB_SAVE_FAILED. A null collection also fails inside the try and is wrapped the same
        // way. An empty collection returns an empty list, and the returned list cannot be
        // modified.
        try {
            return entities.stream()
                    .map(this::save)
                    .toList();
        } catch (Exception ex) {
            throw new ApiException(ex, ResultCode.DB_SAVE_FAILED);
        }
    }

    default WorkflowExecution getByGuid(String guid) {
        // LockModeType.NONE asks for no lock on the lookup.
        return getByGuid(guid, LockModeType.NONE);
    }

    WorkflowExecution getByGuid(String guid, LockModeType lockModeType);

    WorkflowExecution getByGuidOrNull(String guid, LockModeType lockModeType);

    default List<WorkflowExecution> getListByGuids(Collection<String> guids) {
        return getListByGuids(guids, LockModeType.NONE);
    }

    List<WorkflowExecution> getListByGuids(Collection<String> guids, LockModeType lockModeType);

    default void delete(String guid) {
        // The lookup sits outside the try, so a failure to find the entity surfaces as getByGuid
        // raises it, not as DB_REMOVAL_FAILED.
        WorkflowExecution entity = getByGuid(guid);
        try {
            delete(entity);
        } catch (Exception ex) {
            throw new ApiException(ex, ResultCode.DB_REMOVAL_FAILED);
        }
    }

    void delete(WorkflowExecution entity);

    default void delete(Collection<WorkflowExecution> entities) {
        // Reduces the entities to their guids and removes them in a single deleteByGuids call, so
        // delete(WorkflowExecution) is never invoked per item.
        deleteByGuids(entities.stream()
                .map(AbstractEntity::getGuid)
                .toList());
    }

    void deleteByGuids(Collection<String> guids);

    void refresh(WorkflowExecution entity);
}
