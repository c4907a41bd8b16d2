package eu.jaldato.pelnovo.api.task.assigner;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.persistence.EntityManager;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/*
 * it is not safe to perform cleanup tasks if there
 * are any STORE or EXPORT tasks in the workflow
 * execution, which are either in queued or running state
 */
@ApplicationScoped
class CleanupCandidateValidator implements AssignmentCandidateValidator {

    private EntityManager entityManager;

    CleanupCandidateValidator(EntityManager entityManager) {
        this.entityManager = entityManager;
    }

    @Override
    /*
     * workflow relationship is used for resolving other
     * tasks in the workflow execution
     */
    public AssignmentValidationResult validate(CandidateValidationContext context) {
        // Only STAGING_CLEANUP and SNAPSHOT_CLEANUP candidates are checked; every other type is
        // allowed at once.
        if (context.candidate()
            .type()
            .notIn(TaskType.STAGING_CLEANUP, TaskType.SNAPSHOT_CLEANUP)) {
            return AssignmentValidationResult.allow();
        }
        Task task = task(context);
        // A cleanup whose task cannot be found, or that has no workflow execution, is rejected
        // rather than allowed.
        if (task == null || task.getWorkflowExecution() == null) {
            return AssignmentValidationResult.reject();
        }
        // Allowed only when no STORE or EXPORT task in the same execution is QUEUED or RUNNING.
        // The candidate is a cleanup type, so it never matches itself.
        return CollectionUtils.isEmpty(task.getWorkflowExecution()
            .getTasks()
            .stream()
            .filter(t -> List.of(TaskType.STORE, TaskType.EXPORT)
                .contains(t.getType()))
            .filter(t -> List.of(TaskState.QUEUED, TaskState.RUNNING)
                .contains(t.getState()))
            .toList()) ? AssignmentValidationResult.allow() : AssignmentValidationResult.reject();
    }

    private Task task(CandidateValidationContext context) {
        if (context.hasTask()) {
            return context.task();
        }
        // When the context carries no task, the task is loaded by the candidate guid. A missing
        // row gives null and leads to a rejection.
        return entityManager.find(Task.class, context.candidate()
            .guid());
    }

    @Override
    public int priority() {
        // This is 500, so the check ranks after the export policy check at 400.
        return AssignmentValidatorOrder.CLEANUP;
    }

    // used by the client proxy subclass
    public CleanupCandidateValidator() {
    }

}
