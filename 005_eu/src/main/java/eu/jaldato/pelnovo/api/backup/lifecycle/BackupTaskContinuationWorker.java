/*
 * A scheduled job drains due rows from the BACKUP_LIFECYCLE_EVENT journal in batches, giving each
 * event its own new transaction so one failure cannot roll back the others. For each event it
 * locks the journal row and then the task with its protected entity, workflow execution and
 * backup. If the task still holds the recorded new state, it replays a synthetic Hibernate
 * post-update event through the store or export, common and tape listener strategies. It then
 * refreshes archive and node-monitor data, deletes the event and updates the workflow status. A
 * failed event is rescheduled with capped exponential backoff until it reaches MAX_ATTEMPTS, after
 * which it is no longer selected.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import static eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource.BACKUP_WORKFLOW_FINALIZATION_CONSISTENCY;
import static eu.jaldato.pelnovo.api.generated.db.Tables.BACKUP_LIFECYCLE_EVENT;
import static eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.util.JooqQueryProvider.select;
import static eu.jaldato.pelnovo.api.kernel.util.TapeManagerUtil.isWorkflowUsingTapePool;
import static io.quarkus.scheduler.Scheduled.ConcurrentExecution.SKIP;
import static org.jooq.impl.DSL.currentTimestamp;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy;
import eu.jaldato.pelnovo.api.dao.listener.task.TapeManagerTaskListenerStrategy;
import eu.jaldato.pelnovo.api.dao.listener.task.export.ExportTaskListenerStrategy;
import eu.jaldato.pelnovo.api.dao.listener.task.store.StoreTaskListenerStrategy;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.entity.tasks.StoreTask;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.kernel.locks.database.JpaRowLocks;
import eu.jaldato.pelnovo.api.kernel.retry.TransactionConflictClassifier;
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
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;
import jakarta.persistence.Tuple;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.event.spi.EventSource;
import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.persister.entity.EntityPersister;

@Log4j2
@ApplicationScoped
@RequiredArgsConstructor
public class BackupTaskContinuationWorker {
    /**
     * Attempt ceiling: rows whose ATTEMPTS reaches this value are no longer selected. The SELECT
     * in processJournalEvent repeats the limit as the literal 5, so changing the limit means
     * changing both places.
     */
    static final int MAX_ATTEMPTS = 5;

    private final BackupMetadataGuard guard;
    private final FeatureToggleClient toggles;
    private final EntityManager em;
    private final StoreTaskListenerStrategy stores;
    private final ExportTaskListenerStrategy exports;
    private final CommonTaskListenerStrategy common;
    private final TapeManagerTaskListenerStrategy tapeManager;
    private final ArchivedBackupService archives;
    private final CommittedLifecycleEffects committedEffects;
    private final NodeMonitor monitor;
    private final WorkflowStateService workflowState;
    private final WorkflowExecutionCommandUseCase workflows;
    private final BackupTaskContinuationContext continuationContext;

    /**
     * The interval comes from configuration and defaults to 2s. SKIP means a run does not start
     * while the previous run is still going, and no run happens before the application reports it
     * is initialized.
     */
    @Scheduled(every = "${sbr.backup-lifecycle.finalization-interval:2s}",
            concurrentExecution = SKIP,
            skipExecutionIf = ApplicationNotInitializedPredicate.class)
    void processDueEvents() {
        if (!guard.enabled()) return;
        // The due GUIDs are read and committed in their own transaction first. Each event then
        // gets a fresh transaction, and the per-event catch below keeps the loop going after a
        // failure.
        for (String eventGuid : QuarkusTransaction.requiringNew().call(this::findDueEventGuids)) {
            try {
                QuarkusTransaction.requiringNew().run(() -> processContinuation(eventGuid));
            } catch (RuntimeException exception) {
                // Conflicts that the classifier deems retryable add one attempt. Any other
                // exception sets ATTEMPTS straight to MAX_ATTEMPTS, which retires the event.
                boolean retryable = TransactionConflictClassifier.isRetryable(exception);
                // Non-retryable failures use up all attempts at once
                QuarkusTransaction.requiringNew().run(() -> em.createNativeQuery(
                        "UPDATE BACKUP_LIFECYCLE_EVENT SET ATTEMPTS=" + (retryable ? "ATTEMPTS+1" : MAX_ATTEMPTS) + ", "
                        + "NEXT_ATTEMPT=TIMESTAMPADD(SECOND, LEAST(60, POW(2, ATTEMPTS)), CURRENT_TIMESTAMP(6)), LAST_ERROR=?1 WHERE GUID=?2")
                        .setParameter(1, exception.getClass().getSimpleName()).setParameter(2, eventGuid).executeUpdate());
                // The journal row is not deleted on failure, so it is picked up again once
                // NEXT_ATTEMPT passes and the ATTEMPTS limit still allows it.
                log.error("Backup continuation event {} failed; retained for bounded recovery", eventGuid, exception);
            }
        }
    }

    /**
     * Re-checks guard.enabled() inside the per-event transaction, so an event listed earlier is
     * left untouched if the guard now reports disabled. The actual work runs inside
     * continuationContext.
     */
    void processContinuation(String eventGuid) {
        if (!guard.enabled()) return;
        continuationContext.run(() -> processJournalEvent(eventGuid));
    }

    /**
     * Selects at most 50 events that are below the attempt limit and already due. They are ordered
     * oldest first, with GUID as a tie-break so equal timestamps still give a stable order.
     */
    private List<String> findDueEventGuids() {
        return select(BACKUP_LIFECYCLE_EVENT.GUID)
                .from(BACKUP_LIFECYCLE_EVENT)
                .where(BACKUP_LIFECYCLE_EVENT.ATTEMPTS.lt(MAX_ATTEMPTS)
                        .and(BACKUP_LIFECYCLE_EVENT.NEXT_ATTEMPT.le(currentTimestamp(6))))
                .orderBy(BACKUP_LIFECYCLE_EVENT.CREATED_AT.asc(), BACKUP_LIFECYCLE_EVENT.GUID.asc())
                .limit(50).fetchInto(String.class);
    }

    private void processJournalEvent(String eventGuid) {
        // FOR UPDATE locks the journal row and repeats the due and attempt conditions. An event
        // that another run has meanwhile deleted or rescheduled therefore returns no row.
        List<?> rows = em.createNativeQuery("SELECT TASK_GUID, OLD_STATE, NEW_STATE "
                        + "FROM BACKUP_LIFECYCLE_EVENT WHERE GUID=?1 AND ATTEMPTS < 5 "
                        + "AND NEXT_ATTEMPT <= CURRENT_TIMESTAMP(6) FOR UPDATE")
                .setParameter(1, eventGuid).getResultList();
        // No row means there is nothing to do: no listeners run and no workflow update happens.
        if (rows.isEmpty()) return;
        Object[] row = (Object[]) rows.get(0);
        String taskGuid = row[0].toString();
        // The task and its related rows are locked before the task's state is read, so the state
        // comparison below sees a value no concurrent writer can change within this transaction.
        Task task = loadAndLockTaskForContinuation(taskGuid);
        if (task == null) {
            throw new IllegalStateException("Continuation source task missing: " + taskGuid);
        }
        // valueOf throws for a stored name that is not a TaskState constant; the caller records
        // that as a non-retryable failure unless the classifier says otherwise.
        TaskState oldState = TaskState.valueOf(row[1].toString());
        TaskState newState = TaskState.valueOf(row[2].toString());
        // Listeners are replayed only when the task is still in the recorded new state. If it has
        // moved on, a later transition superseded this event, and the event is just consumed.
        if (task.getState() == newState) {
            // The workflow cache entry is created first, when absent, so the listeners below find
            // one for this execution.
            initializeWorkflowCacheIfMissing(task);
            PostUpdateEvent event = createTaskStateChangeEvent(task, oldState, newState);
            // Only store and export tasks are supported. Any other task type throws, rolling back
            // this event's transaction and recording the failure.
            if (task instanceof StoreTask) stores.postUpdate(event);
            else if (task instanceof ExportTask) exports.postUpdate(event);
            else throw new IllegalStateException("Unsupported backup continuation task: " + taskGuid);
            // The common listener runs after the type-specific one, using the same synthetic event
            // and the already locked task.
            common.postUpdateForLockedTask(event, task);
            if (isWorkflowUsingTapePool(task)) tapeManager.postUpdate(event);
            if (task.getBackup() != null) archives.updateByGuid(task.getBackup().getGuid());
            // A task in a done state that has a node is removed from the node monitor. The removal
            // is handed to committedEffects.run rather than called directly, and the GUIDs are
            // captured as strings for the lambda.
            if (task.getState().isDone() && task.getNode() != null) {
                String nodeGuid = task.getNode().getGuid();
                committedEffects.run(() -> monitor.removeTask(nodeGuid, taskGuid));
            }
        } else {
            log.info("Skipping superseded backup continuation event {}: {} -> {}, current {}",
                    eventGuid, oldState, newState, task.getState());
        }
        // The delete runs in both branches, so a superseded event is consumed as well as a
        // replayed one.
        em.createNativeQuery("DELETE FROM BACKUP_LIFECYCLE_EVENT WHERE GUID=?1")
                .setParameter(1, eventGuid).executeUpdate();
        // The workflow status is recalculated after every processed event, whether it was replayed
        // or skipped.
        updateWorkflowAfterContinuation(task);
        log.debug("Processed backup continuation event {} for task {}", eventGuid, taskGuid);
    }

    /**
     * First reads only the GUIDs of the protected entity, workflow execution and backup, with a
     * PESSIMISTIC_WRITE lock on the task row. It then locks those three rows in that fixed order
     * and only then loads the full Task entity.
     */
    private Task loadAndLockTaskForContinuation(String taskGuid) {
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<Tuple> query = cb.createTupleQuery();
        Root<Task> task = query.from(Task.class);
        query.select(cb.tuple(task.get("protectedEntity").get("guid"),
                        task.get("workflowExecution").get("guid"),
                        task.get("backup").get("guid")))
                .where(cb.equal(task.get("guid"), taskGuid));
        List<Tuple> rows = em.createQuery(query).setLockMode(LockModeType.PESSIMISTIC_WRITE).getResultList();
        // A missing task throws, so the event is counted as failed rather than silently deleted.
        if (rows.isEmpty()) {
            throw new IllegalStateException("Continuation source task missing: " + taskGuid);
        }
        Tuple graph = rows.get(0);
        JpaRowLocks.lockByGuid(em, ProtectedEntity.class, graph.get(0, String.class), LockModeType.PESSIMISTIC_WRITE);
        JpaRowLocks.lockByGuid(em, WorkflowExecution.class, graph.get(1, String.class), LockModeType.PESSIMISTIC_WRITE);
        JpaRowLocks.lockByGuid(em, Backup.class, graph.get(2, String.class), LockModeType.PESSIMISTIC_WRITE);
        return em.find(Task.class, taskGuid);
    }

    private List<Task> workflowTasks(final String workflowExecutionGuid) {
        return em.createQuery("select t from Task t where t.workflowExecution.guid = :guid", Task.class)
                .setParameter("guid", workflowExecutionGuid).getResultList();
    }

    /**
     * Seeds workflowState when it has no entry for this execution. The entry starts at
     * Progress.ZERO and takes the execution's type, state and current step plus a request for
     * every task of the execution.
     */
    private void initializeWorkflowCacheIfMissing(final Task sourceTask) {
        final var execution = sourceTask.getWorkflowExecution();
        if (workflowState.containsWorkflow(execution.getGuid())) return;
        workflowState.submit(new CreateRequest(execution.getGuid(), Progress.ZERO,
                execution.getBuiltInType(), execution.getState(), execution.getCurrentStep(),
                workflowTasks(execution.getGuid()).stream().map(CreateRequest.TaskRequest::of).toList()));
    }

    /**
     * There are two paths. Backup workflows with the consistency toggle on update status only when
     * resolveBackupCompletion yields a result, then publish that completion. All other workflows
     * get a next step computed from their tasks.
     */
    private void updateWorkflowAfterContinuation(final Task sourceTask) {
        WorkflowExecution workflowExecution = sourceTask.getWorkflowExecution();
        if (workflowExecution.getBuiltInType() == WorkflowExecutionType.BACKUP
                && toggles.isEnabled(BACKUP_WORKFLOW_FINALIZATION_CONSISTENCY)) {
            workflowState.resolveBackupCompletion(workflowExecution).ifPresent(completion -> {
                workflows.updateStatus(workflowExecution, completion, new Timestamp(System.currentTimeMillis()));
                workflowState.publishCommittedCompletion(workflowExecution, completion);
            });
            return;
        }
        // Writes pending entity changes, including any made by the listeners, to the database
        // before the task query below reads them.
        em.flush();
        WorkflowDefinitionStepType nextStep = WorkflowExecution.determineStep(
                workflowExecution.getBuiltInType(), new LinkedHashSet<>(workflowTasks(workflowExecution.getGuid())),
                workflowExecution.getCurrentStep());
        // A step that reports done is held at STORE while the guard still reports a pending
        // workflow for this execution.
        if (nextStep.isDone() && guard.hasPendingWorkflow(workflowExecution.getGuid()))
            nextStep = WorkflowDefinitionStepType.STORE;
        // The stored state is taken from the chosen step, so holding at STORE also keeps the
        // workflow's state from reporting done.
        workflows.updateStatus(new WorkflowMetadataUpdateRequest(workflowExecution.getGuid(), nextStep.getState(), nextStep, new Timestamp(System.currentTimeMillis())));
    }

    /**
     * Builds a Hibernate PostUpdateEvent that looks like an update of the state property alone.
     * Both arrays start from the entity's current values, then state is set to oldState in
     * previous and newState in current, and only the state index is marked dirty.
     */
    private PostUpdateEvent createTaskStateChangeEvent(Task sourceTask, TaskState oldState, TaskState newState) {
        SessionImplementor session = em.unwrap(SessionImplementor.class);
        EntityPersister persister = session.getEntityPersister(null, sourceTask);
        // indexOf returns -1 when no property is named state; the next line turns that into an
        // exception.
        int stateIndex = Arrays.asList(persister.getPropertyNames()).indexOf("state");
        if (stateIndex < 0) throw new IllegalStateException("Task state mapping missing");
        Object[] current = persister.getPropertyValues(sourceTask);
        // clone gives a separate array holding the same element references, so overriding the
        // state slot in one array leaves the other unchanged.
        Object[] previous = current.clone();
        previous[stateIndex] = oldState;
        current[stateIndex] = newState;
        return new PostUpdateEvent(sourceTask, sourceTask.getGuid(), current, previous, new int[]{stateIndex}, persister, (EventSource) session);
    }
}
