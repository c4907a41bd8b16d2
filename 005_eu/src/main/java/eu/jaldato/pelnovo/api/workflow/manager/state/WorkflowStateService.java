/*
 * Keeps an in-memory cache of workflows and their tasks, keyed by workflow guid, and keeps each
 * workflow's progress and state in line with its tasks. initialize loads the cache from the
 * repository. The submit and update methods change it, and every task-level change is followed by
 * resolve, which recomputes the workflow's progress and state through the state-progress
 * calculator. Inside a JTA transaction, previewSourceTaskState works on a per-transaction copy
 * stored in the synchronization registry, and lookups prefer that copy; after commit the persisted
 * task is read back into the shared cache. resolveFinishableWorkflows finishes running workflows
 * whose tasks are all done, each in its own retried transaction, and mirrors the result into the
 * cache. Each cached Workflow is guarded by synchronizing on the object itself.
 */
package eu.jaldato.pelnovo.api.workflow.manager.state;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.api.backup.lifecycle.BackupMetadataGuard;
import eu.jaldato.pelnovo.api.backup.lifecycle.CommittedLifecycleEffects;
import eu.jaldato.pelnovo.api.entity.TaskStatus;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.kernel.batch.usecase.BatchExecutor;
import eu.jaldato.pelnovo.api.kernel.batch.usecase.BatchSettings;
import eu.jaldato.pelnovo.api.kernel.registry.Registry;
import eu.jaldato.pelnovo.api.kernel.retry.TransactionConflictClassifier;
import eu.jaldato.pelnovo.api.workflow.execution.application.command.dto.RunningWorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.cache.core.Progress;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.CreateRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskResponse;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateProgressObjectCountRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateProgressRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateProgressUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.TaskStateUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.WorkflowResponse;
import eu.jaldato.pelnovo.api.workflow.manager.state.dto.WorkflowStateUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.configuration.WorkflowStateProgressConfiguration;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowCompletion;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressQueryUseCase;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.WorkflowStateProgressResponse;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.TaskRequest;
import eu.jaldato.pelnovo.api.workflow.stateprogress.usecase.request.WorkflowExecutionResolveRequest;
import eu.jaldato.pelnovo.core.db.transaction.Transaction;
import eu.jaldato.pelnovo.core.time.SystemClock;

import io.quarkus.narayana.jta.QuarkusTransaction;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Synchronization;
import jakarta.transaction.TransactionSynchronizationRegistry;
import jakarta.transaction.Transactional;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.log4j.Log4j2;

@Log4j2
@ApplicationScoped
public class WorkflowStateService {
    /**
     * Reports whether a backup metadata workflow is still pending for a guid; while one is, backup
     * completion is resolved with that flag and finishable workflows are left running.
     */
    @Inject BackupMetadataGuard backupMetadataGuard;
    /**
     * Runs callbacks only after the surrounding transaction commits; publishCommittedCompletion
     * uses it so the cache never shows a completion that was rolled back.
     */
    @Inject CommittedLifecycleEffects committedEffects;

    @Inject EntityManager entityManager;
    /**
     * Holds per-transaction resources and after-completion callbacks; the previews live here, so
     * they end with the transaction that created them.
     */
    @Inject TransactionSynchronizationRegistry transactionSynchronizations;
    // Key of the per-transaction state previews in the synchronization registry
    private static final Object SOURCE_TASK_PREVIEWS = new Object();

    /**
     * These fields are set only by the injecting constructor and stay null when the no-arg
     * constructor is used.
     */
    private Repository repository;
    WorkflowStateProgressQueryUseCase stateProgressCalculator;
    /**
     * Shared cache of workflows. The map itself is concurrent, but a Workflow's contents are
     * changed only while holding that Workflow's monitor.
     */
    private Map<String, Workflow> workflows;
    private Transaction transactions;
    private BatchExecutor batchExecutor;
    private SystemClock systemClock;

    @Inject
    public WorkflowStateService(Repository repository, BatchExecutor batchExecutor, SystemClock systemClock) {
        // The calculator is built directly from its configuration class rather than injected.
        this.stateProgressCalculator = new WorkflowStateProgressConfiguration().getWorkflowExecutionResolveUseCase();
        this.workflows = new ConcurrentHashMap<>();
        this.repository = repository;
        // Taken from the global registry; resolveFinishableWorkflow uses it to run each workflow
        // in a fresh transaction.
        this.transactions = Registry.database().transactions();
        this.batchExecutor = batchExecutor;
        this.systemClock = systemClock;
    }

    public WorkflowStateService() {}

    /**
     * A workflow counts as a backup only if at least one of its tasks is an EXPORT task; otherwise
     * no completion is computed. A null progress is passed as 0.0. The pending-metadata flag lets
     * the calculator hold back completion while that work is outstanding.
     */
    public Optional<WorkflowCompletion> resolveBackupCompletion(WorkflowExecution workflow) {
        WorkflowExecutionResolveRequest request = repository.backupResolutionRequest(workflow.getGuid());
        if (request.taskRequestList().stream().noneMatch(taskRequest -> taskRequest.type() == TaskType.EXPORT))
            return Optional.empty();
        return Optional.of(
                stateProgressCalculator.resolveCompletion(
                        request,
                        workflow.getCurrentStep(),
                        workflow.getProgress() == null ? 0.0 : workflow.getProgress().doubleValue(),
                        backupMetadataGuard.hasPendingWorkflow(workflow.getGuid())));
    }

    public void publishCommittedCompletion(WorkflowExecution workflow, WorkflowCompletion completion) {
        // Pending entity changes are flushed before the version is read, so the captured version
        // is the one after those writes.
        entityManager.flush();
        Long ver = workflow.getVer();
        WorkflowStateUpdateRequest request = new WorkflowStateUpdateRequest(
                workflow.getGuid(), Progress.clamped(completion.progress()), completion.state(), completion.step());
        // If the transaction rolls back, the callback never runs and the cache keeps its old
        // state. If the workflow was removed from the cache in the meantime, the update is
        // dropped.
        committedEffects.afterCommit(() -> {
            Workflow committedWorkflow = workflows.get(request.guid());
            if (committedWorkflow != null) {
                synchronized (committedWorkflow) {
                    committedWorkflow.updateCommitted(request, ver);
                }
            }
        });
    }

    /**
     * Workflows must be loaded before tasks, because each task is attached by looking up its
     * workflow guid in the freshly filled map.
     */
    public void initialize() {
        repository.workflows().forEach(workflow -> workflows.put(workflow.guid(), workflow));
        repository.tasks().forEach(task -> workflows.get(task.workflowGuid()).add(task));
    }

    /**
     * For a known guid, the request's tasks are appended to the cached workflow under its lock.
     * For an unknown guid, the whole workflow is built from the request.
     */
    public void submit(CreateRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("CreateRequest cannot be null");
        }
        Workflow workflow = workflows.get(request.guid());
        if (workflow != null) {
            synchronized (workflow) {
                request.tasks().forEach(taskRequest -> workflow.add(Task.of(request.guid(), taskRequest)));
            }
        } else {
            workflows.put(request.guid(), Workflow.of(request));
        }
    }

    public void submit(String workflowGuid, CreateRequest.TaskRequest request) {
        if (workflowGuid == null) {
            throw new IllegalArgumentException("Workflow Guid cannot be null");
        }
        if (request == null) {
            throw new IllegalArgumentException("Request cannot be null");
        }

        // Resolves to the current transaction's preview when one exists for this guid; otherwise
        // to the shared workflow, or it throws IllegalArgumentException.
        Workflow workflow = findWorkflow(workflowGuid);
        synchronized (workflow) {
            workflow.add(Task.of(workflowGuid, request));
        }
        // A preview of the current transaction is a copy that is never published as a whole, so
        // the shared workflow takes the task as well.
        Workflow shared = workflows.get(workflowGuid);
        // The identity check stops the task being added twice when no preview exists and both
        // references point to the same shared workflow.
        if (shared != null && shared != workflow) {
            synchronized (shared) {
                shared.add(Task.of(workflowGuid, request));
            }
        }
    }

    /**
     * A workflow-level update sets state and progress directly, so unlike the task updates it does
     * not call resolve afterwards.
     */
    public void update(WorkflowStateUpdateRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("StateUpdateRequest cannot be null");
        }

        Workflow workflow = findWorkflow(request.guid());
        synchronized (workflow) {
            workflow.update(request);
        }
        // A preview of the current transaction is a copy that is never published as a whole, so
        // the shared workflow takes the update as well.
        Workflow shared = workflows.get(request.guid());
        if (shared != null && shared != workflow) {
            synchronized (shared) {
                shared.update(request);
            }
        }
    }

    public void update(TaskStateProgressUpdateRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("StateUpdateRequest cannot be null");
        }

        // The preview is searched first, so inside a transaction with a matching preview only the
        // copy changes and the shared workflow stays as it was.
        Workflow workflow = findWorkflowByTask(request.guid());
        synchronized (workflow) {
            workflow.update(request);
            // Recomputing while still holding the lock means no reader sees the new task state
            // next to the old workflow state.
            resolve(workflow);
        }
    }

    public void update(TaskStateUpdateRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("StateUpdateRequest cannot be null");
        }

        Workflow workflow = findWorkflowByTask(request.guid());
        synchronized (workflow) {
            workflow.update(request);
            resolve(workflow);
        }
    }

    /**
     * The first call in a transaction creates the preview holder, stores it in the registry and
     * registers one callback for that transaction. Later calls reuse the holder, so successive
     * previews build on each other. The returned response is for the updated task; if the preview
     * has no task with the request's guid, orElseThrow throws NoSuchElementException.
     */
    public TaskResponse previewSourceTaskState(TaskStateUpdateRequest request, CreateRequest initialWorkflow) {
        if (transactionSynchronizations.getTransactionKey() == null) {
            throw new IllegalStateException("Source task state requires a transaction");
        }
        SourceTaskPreviews publications = sourceTaskPreviews();
        if (publications == null) {
            publications = new SourceTaskPreviews();
            transactionSynchronizations.putResource(SOURCE_TASK_PREVIEWS, publications);
            // An effectively final copy is needed because the anonymous Synchronization cannot
            // capture publications, which is reassigned.
            SourceTaskPreviews captured = publications;
            transactionSynchronizations.registerInterposedSynchronization(new Synchronization() {
                @Override
                public void beforeCompletion() {}

                @Override
                public void afterCompletion(int status) {
                    // Only a committed transaction publishes. On rollback or any other outcome the
                    // previews are simply dropped with the transaction's resources.
                    if (status == jakarta.transaction.Status.STATUS_COMMITTED) {
                        captured.initialWorkflows.forEach(WorkflowStateService.this::publishCommittedTaskState);
                    }
                }
            });
        }
        // There is one preview per workflow guid per transaction. It is a copy of the shared
        // workflow taken under its lock, or, when the workflow is not cached yet, a new workflow
        // built from initialWorkflow.
        Workflow workflow = publications.workflows.computeIfAbsent(request.workflowGuid(), guid -> {
            Workflow existing = workflows.get(guid);
            if (existing == null) return Workflow.of(initialWorkflow);
            synchronized (existing) {
                return existing.copy();
            }
        });
        // The tasks of initialWorkflow are added on every call, including when the preview already
        // existed.
        initialWorkflow.tasks().forEach(taskRequest -> workflow.add(Task.of(request.workflowGuid(), taskRequest)));
        workflow.update(request);
        resolve(workflow);
        // Recorded by task guid in insertion order, which is the order publication follows at
        // commit. Previewing the same task twice replaces its request but keeps its first
        // position, as LinkedHashMap does on re-put.
        publications.initialWorkflows.put(request.guid(), initialWorkflow);
        return workflow.tasks().stream()
                .filter(task -> task.guid().equals(request.guid()))
                .findFirst()
                .orElseThrow()
                .toResponse();
    }

    public void update(TaskStateProgressRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("StateUpdateRequest cannot be null");
        }

        Workflow workflow = findWorkflowByTask(request.guid());
        synchronized (workflow) {
            workflow.update(request);
            resolve(workflow);
        }
    }

    public void update(TaskStateProgressObjectCountRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("StateUpdateRequest cannot be null");
        }

        Workflow workflow = findWorkflowByTask(request.guid());
        synchronized (workflow) {
            workflow.update(request);
            resolve(workflow);
        }
    }

    /**
     * Builds the calculator input from the workflow type, each task's state-progress request and
     * the cleanup flag, then writes back progress before state. Callers on shared workflows must
     * hold the workflow's lock.
     */
    private void resolve(Workflow workflow) {
        WorkflowStateProgressResponse response = stateProgressCalculator.resolve(
                new WorkflowExecutionResolveRequest(
                        workflow.type(),
                        workflow.tasks().stream().map(Task::toStateProgressRequest).toList(),
                        workflow.disableCleanOldBackups()));

        workflow.update(new Progress(response.progress()));
        workflow.update(response.state());
    }

    /**
     * Runs outside any caller transaction so each workflow commits or fails in its own new
     * transaction. One failure is logged and collected, and the other workflows are still
     * processed. For example, with three guids where the first two fail, the third is still
     * resolved, and the first failure is thrown with the second attached as suppressed.
     */
    @Transactional(Transactional.TxType.NOT_SUPPORTED)
    public void resolveFinishableWorkflows() {
        List<RuntimeException> failures = new ArrayList<>();
        batchExecutor.execute(repository.findRunningGuidsWithAllFinishedTasks(), guids -> guids.forEach(guid -> {
            try {
                resolveFinishableWorkflowWithRetry(guid);
            } catch (RuntimeException failure) {
                failures.add(failure);
                log.error("Could not resolve finishable workflow {}; retained for the next check", guid, failure);
            }
        }), BatchSettings.DEFAULT);
        if (!failures.isEmpty()) {
            RuntimeException first = failures.get(0);
            failures.stream().skip(1).filter(suppressed -> suppressed != first).forEach(first::addSuppressed);
            throw first;
        }
    }

    /**
     * Up to two retries, so three attempts in all, 100 ms apart, and only for failures the
     * classifier marks as transaction conflicts. Other failures, or the last conflict, propagate
     * to the collector.
     */
    private void resolveFinishableWorkflowWithRetry(String guid) {
        Failsafe.with(RetryPolicy.<Void>builder()
                        .handleIf(TransactionConflictClassifier::isRetryable)
                        .withMaxRetries(2)
                        .withDelay(Duration.ofMillis(100))
                        .build())
                .run(() -> resolveFinishableWorkflow(guid));
    }

    /**
     * The database is changed inside a new transaction, and the matching cache updates are
     * gathered into requests and applied only after rethrowIfFailed passes. A failed attempt
     * therefore never touches the cache, and each retry starts with an empty list.
     */
    private void resolveFinishableWorkflow(String guid) {
        List<WorkflowStateUpdateRequest> requests = new ArrayList<>();
        transactions.executeInNewTransaction(() -> {
                    WorkflowExecution execution = repository.findBy(List.of(guid)).stream()
                            .findFirst()
                            .orElse(null);
                    // Skips workflows that are gone, no longer running, or waiting on pending
                    // backup metadata. The guard check is left out when no guard is set.
                    if (execution == null
                            || execution.getState() != WorkflowExecutionState.RUNNING
                            || (backupMetadataGuard != null && backupMetadataGuard.hasPendingWorkflow(guid)))
                        return;
                    repository.findRunningByGuid(guid).ifPresent(running -> {
                        List<TaskRequest> taskRequests = running.tasks().stream()
                                .map(RunningWorkflowExecution.Task::toStateProgressRequest)
                                .toList();
                        WorkflowStateProgressResponse response = stateProgressCalculator.resolve(
                                new WorkflowExecutionResolveRequest(
                                        running.type(), taskRequests, disableCleanOldBackups(guid)));
                        // The execution is changed only when the calculator reports a finished
                        // state; anything else leaves it running for the next check.
                        if (!response.state().isDone()) return;
                        WorkflowDefinitionStepType type =
                                WorkflowDefinitionStepType.of(response.state());
                        execution.setState(response.state());
                        execution.setProgress(response.progress());
                        execution.setCurrentStep(type);
                        // An existing finish time is kept, so a workflow finished earlier keeps
                        // its original timestamp.
                        if (execution.getFinishTime() == null) {
                            execution.setFinishTime(systemClock.now().timestamp());
                        }
                        requests.add(new WorkflowStateUpdateRequest(
                                guid, new Progress(response.progress()), response.state(), type));
                    });
                })
                .rethrowIfFailed();
        requests.forEach(request -> {
            Workflow workflow = workflows.get(request.guid());
            if (workflow != null) {
                synchronized (workflow) {
                    workflow.update(request);
                }
            }
        });
    }

    /**
     * Uses the cached workflow's flag when it is cached, and asks the repository otherwise.
     */
    private boolean disableCleanOldBackups(String workflowGuid) {
        Workflow workflow = workflows.get(workflowGuid);
        if (workflow == null) return repository.isCleanOldBackupsDisabled(workflowGuid);
        synchronized (workflow) {
            return workflow.disableCleanOldBackups();
        }
    }

    /**
     * Only the shared cache loses the entry; a preview of the current transaction for the same
     * guid stays visible to lookups until the transaction ends.
     */
    public void remove(String workflowGuid) {
        if (workflowGuid == null) {
            throw new IllegalArgumentException("WorkflowGuid cannot be null");
        }

        workflows.remove(workflowGuid);
    }

    public WorkflowResponse findByWorkflow(String guid) {
        return findWorkflow(guid).toResponse();
    }

    public TaskResponse findByTask(String guid) {
        return findTask(guid).toResponse();
    }

    public TaskStatus taskStatus(String guid) {
        TaskResponse response = findByTask(guid);
        // The task's progress value is converted to a double for the status.
        return new TaskStatus(response.guid(), response.state(), response.info(), response.progress()
                .value().doubleValue());
    }

    public boolean containsWorkflow(String workflowGuid) {
        SourceTaskPreviews previews = sourceTaskPreviews();
        // A workflow that exists only as a preview in the current transaction counts as present.
        return (previews != null && previews.workflows.containsKey(workflowGuid))
                || workflows.containsKey(workflowGuid);
    }

    public boolean containsTask(String taskGuid) {
        // Only the shared cache is searched here, and the search is a linear scan over all cached
        // workflows.
        return workflows.values().stream().anyMatch(workflow -> workflow.containsTask(taskGuid));
    }

    /**
     * A preview of the current transaction takes precedence over the shared workflow with the same
     * guid.
     */
    private Workflow findWorkflow(String guid) {
        SourceTaskPreviews previews = sourceTaskPreviews();
        if (previews != null && previews.workflows.containsKey(guid)) return previews.workflows.get(guid);
        return Optional.ofNullable(workflows.get(guid))
                .orElseThrow(() -> new IllegalArgumentException("No workflow exists for guid: %s".formatted(guid)));
    }

    /**
     * The search is linear: first the current transaction's previews, then every cached workflow.
     * The first workflow holding the task wins.
     */
    private Workflow findWorkflowByTask(String guid) {
        SourceTaskPreviews previews = sourceTaskPreviews();
        if (previews != null) {
            Optional<Workflow> preview = previews.workflows.values().stream()
                    .filter(workflow -> workflow.containsTask(guid))
                    .findFirst();
            if (preview.isPresent()) return preview.get();
        }
        return workflows.values().stream()
                .filter(workflow -> workflow.containsTask(guid))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException(
                        "No task exists for guid: %s".formatted(guid)));
    }

    private Task findTask(String guid) {
        return findWorkflowByTask(guid).tasks().stream()
                .filter(task -> task.guid().equals(guid))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No task exists for guid: %s".formatted(guid)));
    }

    /**
     * Runs from the after-commit callback, when the original transaction is over, so a new
     * transaction is needed to read the persisted task. The workflow is created from the initial
     * request if it is not cached. The lock is held across the read, the add, the state reapply
     * and resolve. If the task is not found, only the possibly new, empty workflow remains.
     */
    private void publishCommittedTaskState(String taskGuid, CreateRequest initialWorkflow) {
        Workflow workflow =
                workflows.computeIfAbsent(initialWorkflow.guid(), guid -> Workflow.of(initialWorkflow));
        synchronized (workflow) {
            QuarkusTransaction.requiringNew()
                    .call(() -> repository.findTask(taskGuid))
                    .ifPresent(task -> {
                        workflow.add(task);
                        TaskResponse response = task.toResponse();
                        workflow.update(new TaskStateUpdateRequest(
                                response.workflowGuid(), taskGuid, response.state(), response.info()));
                        resolve(workflow);
                    });
        }
    }

    // Previews are only visible while the current transaction is active or marked for rollback
    private SourceTaskPreviews sourceTaskPreviews() {
        // Returns null when no registry is set or no transaction is associated with the current
        // thread.
        if (transactionSynchronizations == null || transactionSynchronizations.getTransactionKey() == null) return null;
        int status = transactionSynchronizations.getTransactionStatus();
        if (status != jakarta.transaction.Status.STATUS_ACTIVE
                && status != jakarta.transaction.Status.STATUS_MARKED_ROLLBACK) return null;
        return (SourceTaskPreviews) transactionSynchronizations.getResource(SOURCE_TASK_PREVIEWS);
    }

    /**
     * Per-transaction holder for the previews. workflows maps a workflow guid to its preview copy;
     * initialWorkflows maps a source task guid to the create request used to rebuild the shared
     * workflow after commit.
     */
    private static class SourceTaskPreviews {
        private final Map<String, Workflow> workflows = new HashMap<>();
        private final Map<String, CreateRequest> initialWorkflows = new LinkedHashMap<>();
    }
}
