/*
 * Drains a journal table of committed STORE task state changes on a schedule. For each one it
 * replays the change through the task listener strategies, refreshes the backup archive and node
 * monitor, deletes the row and recomputes the owning workflow's status. drain reads up to 50 due
 * rows and gives each its own new transaction via process, which runs processEvent inside the
 * finalization context. processEvent claims the row again under a lock and replays only while the
 * task still holds the event's new state. A failure pushes the row back with capped exponential
 * backoff, or exhausts it at once when not retryable.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy;
import eu.jaldato.pelnovo.api.dao.listener.task.store.StoreTaskListenerStrategy;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.entity.tasks.StoreTask;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.service.ArchivedBackupService;
import eu.jaldato.pelnovo.api.startup.main.initialization.ApplicationNotInitializedPredicate;
import eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionCommandUseCase;
import eu.jaldato.pelnovo.api.workflow.execution.application.command.dto.WorkflowMetadataUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.CreateRequest;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import lombok.extern.log4j.Log4j2;

import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.event.spi.EventSource;
import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.persister.entity.EntityPersister;

@ApplicationScoped
@Log4j2
public class StoreFinalizationWorker {

    /**
     * Rows whose ATTEMPTS has reached this value are never selected by drain or claimed by
     * processEvent again; a non-retryable failure sets ATTEMPTS straight to it.
     */
    static final int MAX_ATTEMPTS = 5;

    @Inject
    BackupMetadataGuard guard;
    @Inject
    FeatureToggleClient toggles;
    @Inject
    EntityManager em;
    @Inject
    StoreTaskListenerStrategy stores;
    @Inject
    CommonTaskListenerStrategy common;
    @Inject
    ArchivedBackupService archives;
    @Inject
    CommittedLifecycleEffects committedEffects;
    @Inject
    NodeMonitor monitor;
    @Inject
    WorkflowStateService workflowState;
    @Inject
    WorkflowExecutionCommandUseCase workflows;
    @Inject
    StoreFinalizationContext finalization;

    /**
     * The interval comes from configuration and defaults to 2 seconds; SKIP drops a tick while an
     * earlier drain is still running, and no run happens before the application is initialized.
     */
    @Scheduled(every = "${sbr.backup-lifecycle.finalization-interval:2s}",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP,
            skipExecutionIf = ApplicationNotInitializedPredicate.class)
    void drain() {
        // While the guard reports disabled, no event rows are read or changed.
        if (!guard.enabled()) return;
        // The scan runs in its own transaction, so it commits before any event is processed;
        // ordering by CREATED_AT then GUID handles older events first with a fixed tie-break, at
        // most 50 per tick.
        List<?> events = QuarkusTransaction.requiringNew().call(() -> em.createNativeQuery(
                "SELECT GUID FROM BACKUP_LIFECYCLE_EVENT WHERE ATTEMPTS < " + MAX_ATTEMPTS
                        + " AND NEXT_ATTEMPT <= CURRENT_TIMESTAMP(6)"
                        + " ORDER BY CREATED_AT, GUID LIMIT 50").getResultList());
        for (Object event : events) {
            try {
                // Each event gets a separate new transaction, so a failure rolls back only that
                // event's work and the loop moves on to the next id.
                QuarkusTransaction.requiringNew().run(() -> process(event.toString()));
            } catch (RuntimeException failure) {
                // Only this decides between a delayed retry and giving up: retryable adds one
                // attempt, otherwise the row is marked exhausted.
                boolean retryable = BackupTaskStateUpdate.retryable(failure);
                // The bookkeeping needs yet another new transaction because the event's own one
                // has rolled back. The delay is 2 raised to ATTEMPTS seconds, capped at 60: with
                // ATTEMPTS 3 it is 8 s, and from 2^6 = 64 on it stays at 60. Only the exception's
                // simple class name is kept in LAST_ERROR.
                QuarkusTransaction.requiringNew().run(() -> em.createNativeQuery(
                                "UPDATE BACKUP_LIFECYCLE_EVENT SET ATTEMPTS=" + (retryable
                                        ? "ATTEMPTS+1" : MAX_ATTEMPTS)
                                        + ", NEXT_ATTEMPT=TIMESTAMPADD(SECOND, LEAST(60, POW(2, ATTEMPTS)),"
                                        + " CURRENT_TIMESTAMP(6)), LAST_ERROR=?1 WHERE GUID=?2")
                        .setParameter(1, failure.getClass().getSimpleName())
                        .setParameter(2, event).executeUpdate());
                // The row is not deleted here; it stays for later ticks until its attempts run
                // out.
                log.error("STORE finalization event {} failed; retained for bounded recovery", event, failure);
            }
        }
    }

    void process(String id) {
        // Every event's work runs through the finalization context rather than being called
        // directly.
        finalization.run(() -> processEvent(id));
    }

    private void processEvent(String id) {
        // The due and attempt checks are repeated under a row lock because the row may have been
        // deleted or deferred since the scan; an empty result means another run handled it, and
        // this transaction commits with no change.
        List<?> claimed = em.createNativeQuery(
                "SELECT TASK_GUID, OLD_STATE, NEW_STATE FROM BACKUP_LIFECYCLE_EVENT WHERE GUID=?1"
                        + " AND ATTEMPTS < " + MAX_ATTEMPTS + " AND NEXT_ATTEMPT <= CURRENT_TIMESTAMP(6)"
                        + " FOR UPDATE").setParameter(1, id).getResultList();
        if (claimed.isEmpty()) return;
        // Column order follows the SELECT: task guid, old state, new state.
        Object[] row = (Object[]) claimed.get(0);
        String taskGuid = row[0].toString();
        // The table also journals export tasks for BackupTaskContinuationWorker; those are left
        // to it rather than failed here as missing store tasks.
        Task journaled = em.find(Task.class, taskGuid);
        if (journaled != null && !(journaled instanceof StoreTask)) return;
        // The guard lock is taken before the pessimistic lock on the task entity.
        guard.lockTask(taskGuid);
        // Re-reading with a write lock keeps the state comparison below from racing a concurrent
        // update of the same task.
        StoreTask task = em.find(StoreTask.class, taskGuid, LockModeType.PESSIMISTIC_WRITE);
        // Throwing rolls the event back, and drain then records the failure and schedules a retry
        // or exhausts the row.
        if (task == null) throw new IllegalStateException("Finalization task missing: " + taskGuid);
        // valueOf throws for a name that matches no TaskState constant, which drain also records
        // as a failure.
        TaskState oldState = TaskState.valueOf(row[1].toString());
        TaskState newState = TaskState.valueOf(row[2].toString());

        // A later same-task transition supersedes an older event; never replay old into newer.
        if (task.getState() == newState) {
            // The workflow state cache is seeded before the listeners see the replayed update.
            ensureWorkflowCache(task);
            // The listeners receive a synthetic post-update event in which only the state property
            // differs.
            PostUpdateEvent update = stateEvent(task, oldState, newState);
            stores.postUpdate(update);
            common.postUpdate(update);
            if (task.getBackup() != null) {
                archives.updateByGuid(task.getBackup().getGuid());
            }
            // Node monitor removal happens only for finished tasks that have a node, and it is
            // handed to committedEffects instead of being called inline.
            if (task.getState().isDone() && task.getNode() != null) {
                String node = task.getNode().getGuid();
                committedEffects.run(() -> monitor.removeTask(node, taskGuid));
            }
        } else {
            log.info("Skipping superseded STORE event {}: {} -> {}, current {}",
                    id, oldState, newState, task.getState());
        }
        // The delete is reached in both branches, so a replayed event cannot be picked up again
        // once this transaction commits.
        em.createNativeQuery("DELETE FROM BACKUP_LIFECYCLE_EVENT WHERE GUID=?1")
                .setParameter(1, id).executeUpdate();
        // Workflow resolution runs last, inside the same transaction as the replay and the delete.
        resolveWorkflow(task);
        log.debug("Finalized STORE event {} for task {} using backup-metadata-consistency", id, taskGuid);
    }

    /**
     * Loads every task that belongs to the workflow with the given guid, through a JPQL query on
     * Task.
     */
    private List<Task> workflowTasks(String workflowGuid) {
        return em.createQuery("select t from Task t where t.workflowExecution.guid = :guid", Task.class)
                .setParameter("guid", workflowGuid)
                .getResultList();
    }

    /**
     * Does nothing when the cache already holds the workflow; otherwise it registers the workflow
     * at zero progress along with each of its tasks, each at its own progress clamped.
     */
    private void ensureWorkflowCache(StoreTask task) {
        WorkflowExecution execution = task.getWorkflowExecution();
        if (workflowState.containsWorkflow(execution.getGuid())) return;
        workflowState.submit(new CreateRequest(execution.getGuid(), Progress.ZERO,
                execution.getBuiltInType(), execution.getState(), execution.getCurrentStep(),
                workflowTasks(execution.getGuid()).stream()
                        .map(workflowTask -> new CreateRequest.TaskRequest(workflowTask.getGuid(),
                                workflowTask.getType(),
                                Progress.clamped(Double.valueOf(workflowTask.getProgress())),
                                workflowTask.getState())).toList()));
    }

    /**
     * BACKUP workflows with the consistency toggle on defer to the state service, which may report
     * no completion and so change nothing. Every other workflow gets its step recomputed from its
     * tasks.
     */
    private void resolveWorkflow(StoreTask task) {
        WorkflowExecution workflow = task.getWorkflowExecution();
        if (workflow.getBuiltInType() == WorkflowExecutionType.BACKUP
                && toggles.isEnabled(GeneratedCacheFeatureToggleSource.BACKUP_WORKFLOW_FINALIZATION_CONSISTENCY)) {
            workflowState.resolveBackupCompletion(workflow).ifPresent(completion -> {
                workflows.updateStatus(workflow, completion, new Timestamp(System.currentTimeMillis()));
                workflowState.publishCommittedCompletion(workflow, completion);
            });
            return;
        }
        // Pending changes are flushed first so the task query below reads this transaction's
        // updates.
        em.flush();
        WorkflowDefinitionStepType step = WorkflowExecution.determineStep(workflow.getBuiltInType(),
                new LinkedHashSet<>(workflowTasks(workflow.getGuid())), workflow.getCurrentStep());
        // A step that counts as done is held back at STORE while the guard still reports pending
        // work for the workflow, so the workflow is not reported as finished early.
        if (step.isDone() && guard.hasPendingWorkflow(workflow.getGuid())) {
            step = WorkflowDefinitionStepType.STORE;
        }
        workflows.updateStatus(new WorkflowMetadataUpdateRequest(workflow.getGuid(),
                step.getState(), step, new Timestamp(System.currentTimeMillis())));
    }

    /**
     * Finds the index of the property named state. It copies the current values into an old array,
     * then sets the old and new states at that index and marks only that index dirty. For example,
     * if state is the fourth property, the index is 3 and the dirty array is {3}.
     */
    private PostUpdateEvent stateEvent(StoreTask task, TaskState oldState, TaskState newState) {
        SessionImplementor session = em.unwrap(SessionImplementor.class);
        EntityPersister persister = session.getEntityPersister(null, task);
        int state = Arrays.asList(persister.getPropertyNames()).indexOf("state");
        // A persister with no property called state cannot describe the change, so the event fails
        // rather than sending listeners a wrong index.
        if (state < 0) throw new IllegalStateException("Task state mapping missing");
        Object[] current = persister.getPropertyValues(task);
        // The array clone is shallow, so both arrays share every value except the state slot set
        // below.
        Object[] old = current.clone();
        old[state] = oldState;
        current[state] = newState;
        return new PostUpdateEvent(task, task.getGuid(), current, old, new int[]{state}, persister,
                (EventSource) session);
    }
}
