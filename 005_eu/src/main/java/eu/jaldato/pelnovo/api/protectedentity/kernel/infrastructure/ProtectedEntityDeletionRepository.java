package eu.jaldato.pelnovo.api.protectedentity.kernel.infrastructure;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;
import jakarta.persistence.PersistenceContext;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.transaction.Transactional;

import java.util.Collection;
import java.util.List;
import java.util.function.BiFunction;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Every public method requires a transaction the caller already opened (MANDATORY), and fails
 * without one rather than opening its own. The locks taken here last only as long as that
 * transaction.
 */
@ApplicationScoped
@AllArgsConstructor
@NoArgsConstructor
@Transactional(Transactional.TxType.MANDATORY)
public class ProtectedEntityDeletionRepository {

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Locks the Protected Entity with {@link LockModeType#PESSIMISTIC_READ} and checks that it still exists.
     * <p>
     * This method does not check if any related entity exists. It only checks for the existence of the entity.
     */
    public void lockExistingProtectedEntityForTaskCreation(String guid) {
        // PESSIMISTIC_READ is shared, so several task creations can hold it at once. It still
        // conflicts with the PESSIMISTIC_WRITE taken by the deletion check, so tasks cannot be
        // created while a deletion check holds the entity.
        if (!lockProtectedEntity(guid, LockModeType.PESSIMISTIC_READ)) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, "Protected entity %s no longer exists".formatted(guid));
        }
    }

    /**
     * Atomically locks the Protected Entity with {@link LockModeType#PESSIMISTIC_WRITE} and checks whether any
     * deletion-eligibility condition is currently violated.
     * <p>
     * Throws {@link ApiException} with {@link eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode#DB_ENTITY_NOT_FOUND}
     * if the Protected Entity does not exist.
     *
     * @return {@code true} if the entity meets all immediate-deletion eligibility conditions (no ongoing tasks,
     *         unfinished workflows, retained backups, or snapshot assignments).
     */
    public boolean lockAndCheckImmediateDeletionEligibility(String guid) {
        // The write lock comes before every check, so no task can be created between these checks
        // and the caller acting on the result.
        if (!lockProtectedEntity(guid, LockModeType.PESSIMISTIC_WRITE)) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND);
        }

        // The checks stop at the first hit, so later tables are then neither queried nor locked.
        if (hasOngoingTasks(guid)) {
            return false;
        }

        // An empty list means no workflow execution is excluded.
        if (hasUnfinishedWorkflows(guid, List.of())) {
            return false;
        }

        if (hasRetainedBackups(guid)) {
            return false;
        }

        return !hasSnapshotAssignments(guid);
    }

    /**
     * Checks if there are any tasks that are not finalized for the given Protected Entity.
     *
     * @param guid Protected Entity GUID
     * @return true if there are non-finalized tasks, false otherwise
     */
    public boolean hasOngoingTasks(String guid) {
        // CANCELLED counts as ongoing, so a cancelled task still blocks deletion while it stays in
        // that state.
        return existsWithLock(
                Task.class,
                LockModeType.PESSIMISTIC_WRITE,
                (cb, root) -> cb.and(
                        cb.equal(root.get("protectedEntity").get("guid"), guid),
                        root.get("state").in(TaskState.QUEUED, TaskState.RUNNING, TaskState.CANCELLED)
                )
        );
    }

    /**
     * Checks if there are any not done Workflow Executions for the given Protected Entity.
     *
     * @param guid                    Protected Entity GUID
     * @param excludedWorkflowGuids   Workflow Execution GUIDs to exclude from the check.
     * @return true if there are not done Workflow Executions
     */
    public boolean hasUnfinishedWorkflows(String guid, Collection<String> excludedWorkflowGuids) {
        return existsWithLock(
                WorkflowExecution.class,
                LockModeType.PESSIMISTIC_WRITE,
                (cb, root) -> {

                    // The blocking states come from WorkflowExecutionState.getNotDoneStates(), so
                    // changing that set changes what blocks deletion.
                    Predicate predicate = cb.and(
                            cb.equal(root.get("commonContext").get("protectedEntity").get("guid"), guid),
                            root.get("state").in(WorkflowExecutionState.getNotDoneStates())
                    );

                    // An empty exclusion collection drops the NOT IN clause entirely, so no empty
                    // IN list ever reaches the query.
                    return excludedWorkflowGuids.isEmpty()
                            ? predicate
                            : cb.and(predicate, root.get("guid").in(excludedWorkflowGuids).not());
                }
        );
    }

    /**
     * Checks if there are any retained backups for the given Protected Entity.
     * Retained backups are those with Success state or Partial Success state.
     *
     * @param guid Protected Entity GUID
     * @return true if there are retained backups, false otherwise
     */
    private boolean hasRetainedBackups(String guid) {
        // Only SUCCESS and PARTIAL_SUCCESS backups block deletion. Backups with any other status
        // are ignored.
        return existsWithLock(
                Backup.class,
                LockModeType.PESSIMISTIC_WRITE,
                (cb, root) -> cb.and(
                        cb.equal(root.get("protectedEntity").get("guid"), guid),
                        root.get("status").in(BackupStatus.SUCCESS, BackupStatus.PARTIAL_SUCCESS)
                )
        );
    }

    /**
     * Checks if there are any snapshot assignments for the given Protected Entity.
     *
     * @param guid Protected Entity GUID
     * @return true if there are snapshot assignments, false otherwise
     */
    private boolean hasSnapshotAssignments(String guid) {
        // Any assignment for the entity blocks deletion, whatever else it holds.
        return existsWithLock(
                ProtectedEntitySnapshotAssignment.class,
                LockModeType.PESSIMISTIC_WRITE,
                (cb, root) -> cb.equal(root.get("protectedEntity").get("guid"), guid)
        );
    }

    /**
     * Returns false when no row has this guid, and then nothing is locked.
     */
    private boolean lockProtectedEntity(String guid, LockModeType lockModeType) {
        return existsWithLock(
                ProtectedEntity.class,
                lockModeType,
                (cb, root) -> cb.equal(root.get("guid"), guid)
        );
    }

    /**
     * Executes an existence-check query against the given entity type, applying the specified lock mode.
     */
    private <T> boolean existsWithLock(
            Class<T> entityClass,
            LockModeType lockModeType,
            BiFunction<CriteriaBuilder, Root<T>, Predicate> predicateFn
    ) {
        CriteriaBuilder cb = entityManager.getCriteriaBuilder();
        CriteriaQuery<String> query = cb.createQuery(String.class);
        Root<T> root = query.from(entityClass);
        // Every entity passed in needs a "guid" attribute, because only that column is selected.
        query.select(root.get("guid"))
                .where(predicateFn.apply(cb, root));

        // At most one row is fetched, since only existence matters.
        return !entityManager.createQuery(query)
                .setLockMode(lockModeType)
                .setMaxResults(1)
                .getResultList()
                .isEmpty();
    }
}
