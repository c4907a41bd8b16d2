/*
 * Deletes workflow executions in batches, either for one project or by age. Each public method
 * asks the repository for the deletable executions that match a set of states and a project, or an
 * expiration cutoff. It then hands that list to the batch executor, with deleteWorkflows as the
 * action for each batch. Each batch goes through deleteWorkflowsInTransaction in a new
 * transaction: it first marks the backups of queued executions as failed, then deletes every
 * execution in the batch. An exception from a batch is logged and not rethrown.
 */
package eu.jaldato.pelnovo.api.workflow.execution.application.delete;

import eu.jaldato.pelnovo.api.backup.core.BackupCommandRepository;
import eu.jaldato.pelnovo.api.globalsettings.GlobalSettingsQueryUseCase;
import eu.jaldato.pelnovo.api.kernel.batch.usecase.BatchExecutor;
import eu.jaldato.pelnovo.api.kernel.batch.usecase.BatchSettings;
import eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionDeleteCommandUseCase;
import eu.jaldato.pelnovo.api.workflow.execution.core.WorkflowExecutionCommandRepository;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.delete.DeletableWorkflow;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;
import eu.jaldato.pelnovo.core.time.SystemClock;

import io.quarkus.narayana.jta.runtime.TransactionConfiguration;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;

import org.apache.logging.log4j.Logger;

/**
 * Registered under this name so it can be selected by name; the bean's qualifiers list it next to
 * Default.
 */
@Named("default-workflow-deletion")
@ApplicationScoped
class DefaultWorkflowExecutionDeleteCommandUseCase implements WorkflowExecutionDeleteCommandUseCase {

    private GlobalSettingsQueryUseCase globalSettingsQuery;
    private SystemClock systemClock;
    private BackupCommandRepository backupCommandRepository;
    private WorkflowExecutionCommandRepository repository;
    private BatchExecutor batchExecutor;
    private Logger logger;

    @Inject
    DefaultWorkflowExecutionDeleteCommandUseCase(GlobalSettingsQueryUseCase globalSettingsQuery,
                                                 SystemClock systemClock,
                                                 BackupCommandRepository backupCommandRepository,
                                                 WorkflowExecutionCommandRepository repository,
                                                 BatchExecutor batchExecutor,
                                                 Logger logger) {
        this.globalSettingsQuery = globalSettingsQuery;
        this.systemClock = systemClock;
        this.backupCommandRepository = backupCommandRepository;
        this.repository = repository;
        this.batchExecutor = batchExecutor;
        this.logger = logger;
    }

    @Override
    public void deleteAllFinished(String projectUuid) {
        // Only done states are passed here, while deleteAllFinishedAndQueued also passes queued
        // states.
        List<DeletableWorkflow> deletableWorkflows = repository.findDeletableWorkflowsBy(WorkflowExecutionState.getDoneStates(), projectUuid);
        batchExecutor.execute(deletableWorkflows, this::deleteWorkflows, getBatchSettings());
    }

    @Override
    public void deleteAllFinishedAndQueued(String projectUuid) {
        // Queued executions found here are the ones whose backups deleteWorkflowsInTransaction
        // marks as failed before deleting them.
        List<DeletableWorkflow> deletableWorkflows = repository.findDeletableWorkflowsBy(WorkflowExecutionState.getQueuedAndDoneStates(), projectUuid);
        batchExecutor.execute(deletableWorkflows, this::deleteWorkflows, getBatchSettings());
    }

    @Override
    public void deleteExpired() {
        // The retention setting is read as milliseconds on every call, so a changed setting
        // applies to the next run.
        long taskRetentionMillis = globalSettingsQuery.getGeneralSettingsDetails().getTaskRetention();
        // Multiplying milliseconds by one million gives nanoseconds: a retention of 86_400_000 ms
        // becomes 86_400_000_000_000 ns, so the cutoff is exactly one day before now.
        Timestamp expirationDate = Timestamp.from(systemClock.now().zoned().minusNanos(taskRetentionMillis * 1000_000L).toInstant());
        // No project argument is passed, so the selection rests on the cutoff date alone.
        List<DeletableWorkflow> deletableWorkflows = repository.findDeletableWorkflowsBy(expirationDate);
        batchExecutor.execute(deletableWorkflows, this::deleteWorkflows, getBatchSettings());
    }

    /**
     * REQUIRES_NEW gives each batch its own transaction and suspends any caller transaction, so a
     * failing batch rolls back only its own backup updates and deletes.
     */
    @Transactional(Transactional.TxType.REQUIRES_NEW)
    @TransactionConfiguration(timeout = 10)
    void deleteWorkflowsInTransaction(Collection<DeletableWorkflow> deletableWorkflows) {
        // Only QUEUED entries are collected here; their backups are failed with the reason
        // "Interrupted" before the executions are removed.
        List<String> queuedWorkflowGuids = deletableWorkflows.stream()
                .filter(w -> w.state() == WorkflowExecutionState.QUEUED)
                .map(DeletableWorkflow::guid)
                .toList();
        // The repository is called only when the batch holds queued executions. An empty batch still
        // reaches repository.delete with an empty list.
        if (!queuedWorkflowGuids.isEmpty()) {
            backupCommandRepository.failByWorkflowGuids(queuedWorkflowGuids, "Interrupted");
        }
        // Every entry of the batch is deleted, queued ones included, in the same transaction as
        // the backup update, so both commit or roll back together.
        List<String> deletableWorkflowGuids = deletableWorkflows.stream().map(DeletableWorkflow::guid).toList();
        repository.delete(deletableWorkflowGuids);
    }

    /**
     * This is the action given to the batch executor. The call to deleteWorkflowsInTransaction on
     * this instance reaches the intercepting subclass override, so the transaction still applies.
     * Any Exception is logged with its stack trace and swallowed, so it never reaches the
     * executor.
     */
    private void deleteWorkflows(Collection<DeletableWorkflow> deletableWorkflows) {
        try {
            deleteWorkflowsInTransaction(deletableWorkflows);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * A new settings object is built on each call: batches of 100, with the executor's
     * logOnFailure option set.
     */
    private BatchSettings getBatchSettings() {
        return BatchSettings.Builder.of().size(100).logOnFailure().build();
    }

    // Needed by the client proxy, which extends this class
    public DefaultWorkflowExecutionDeleteCommandUseCase() {
    }
}
