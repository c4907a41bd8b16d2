/*
 * Reacts to updates of export task entities by acting on the first state transition it finds among
 * the changed properties. A failure from RUNNING either fails the task for good or commits the
 * transaction and creates cleanup tasks plus a fresh export task. A failure from QUEUED fails the
 * backup and workflow execution. A failure from CANCELLED fails the backup and creates cleanup
 * tasks. A finish from RUNNING creates store tasks. Task creation mostly goes through the retry
 * executor, and failures in the chained creation paths are written to the audit log.
 */
package eu.jaldato.pelnovo.api.dao.listener.task.export;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.lifecycle.BackupTaskContinuationContext;
import eu.jaldato.pelnovo.api.dao.listener.DatabaseEventStrategy;
import eu.jaldato.pelnovo.api.dao.listener.postcommitupdate.FieldChange;
import eu.jaldato.pelnovo.api.dao.listener.task.store.validator.SnapshotCleanupCreationValidator;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.protectedentity.Application;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.kernel.diagnose.CodeDiagnose;
import eu.jaldato.pelnovo.api.kernel.registry.Registry;
import eu.jaldato.pelnovo.api.kernel.retry.executor.usecase.RetryPolicyExecutor;
import eu.jaldato.pelnovo.api.kernel.retry.provider.usecase.RetryPolicySettings;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter;
import eu.jaldato.pelnovo.api.task.creation.core.ExportTaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.StoreTaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.cleanup.SnapshotCleanupTaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.cleanup.StagingCleanupTaskForFailedTaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.cleanup.StagingCleanupTaskStrategyService;
import eu.jaldato.pelnovo.api.workflow.execution.application.command.dto.WorkflowMetadataUpdateRequest;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

import io.smallrye.common.annotation.Identifier;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.Timestamp;

import org.hibernate.event.spi.PostUpdateEvent;

@ApplicationScoped
public class ExportTaskListenerStrategy implements DatabaseEventStrategy {

  @Inject
  AuditLogAdapter auditLogAdapter;
  @Inject
  ExportTaskStrategyService exportTaskStrategyService;
  @Inject
  StoreTaskStrategyService storeTaskStrategyService;
  @Inject
  StagingCleanupTaskStrategyService stagingCleanupTaskStrategyService;
  @Inject
  StagingCleanupTaskForFailedTaskStrategyService stagingCleanupTaskForFailedTaskStrategyService;
  @Inject
  SnapshotCleanupTaskStrategyService snapshotCleanupTaskStrategyService;
  @Inject
  RetryPolicyExecutor retryPolicyExecutor;
  @Inject
  BackupTaskContinuationContext continuationContext;
  @Inject
  @Identifier("taskListenerDiagnose")
  CodeDiagnose diagnose;
  /**
   * Created directly rather than injected. It decides whether snapshot cleanup tasks are created
   * at all.
   */
  private final SnapshotCleanupCreationValidator snapshotCleanupCreationValidator = new SnapshotCleanupCreationValidator();

  @Override
  public void postUpdate(PostUpdateEvent event) {
    // The casts below assume the updated entity is an ExportTask. Any other Task type would throw
    // ClassCastException once a branch matches.
    Task entity = (Task) event.getEntity();

    // Dirty property indexes are checked in turn, and the first matching transition handles the
    // event and returns. At most one branch runs per update.
    for (int i : event.getDirtyProperties()) {
      FieldChange change = new FieldChange(event, i);

      if (change.match("state", TaskState.RUNNING, TaskState.FAILED)) {
        retryTask(event, (ExportTask) entity);
        return;
      }
      // A task failing straight from QUEUED fails the backup and the workflow execution, but no
      // cleanup task is created, unlike on the other failure paths.
      if (change.match("state", TaskState.QUEUED, TaskState.FAILED)) {
        failBackup((ExportTask) entity);
        failWorkflow(entity);
        return;
      }
      if (change.match("state", TaskState.CANCELLED, TaskState.FAILED)) {
        onTaskFailed((ExportTask) entity);
        return;
      }

      // After succeeded task:
      if (change.match("state", TaskState.RUNNING, TaskState.FINISHED)) {
        diagnose.log("postUpdate", entity);
        createStoreTasks(event, (ExportTask) entity);
        return;
      }
    }
  }

  private void onTaskFailed(ExportTask task) {
    failBackup(task);
    createStagingCleanupTask(task);
    createSnapshotCleanupTask(task);
  }

  private void failBackup(ExportTask task) {
    // Reloads the task by GUID with a lock, fetching its backup and protected entity. The FAILED
    // statuses are then set on that loaded copy, covering the backup and every one of its
    // locations.
    ExportTask storeTask = (ExportTask) Registry.repositories().task().getAndLockWithBackupAndProtectedEntity(task.getGuid());
    Backup backup = storeTask.getBackup();
    backup.setStatus(BackupStatus.FAILED);
    backup.getBackupLocations().forEach(x -> x.setStatus(BackupLocationStatus.FAILED));
  }

  private void failWorkflow(Task task) {
    // Marks the workflow execution FAILED at a FAILED step, stamped with the current time.
    Registry.repositories().workflowExecution().update(new WorkflowMetadataUpdateRequest(task.getWorkflowExecutionGuid(), WorkflowExecutionState.FAILED, WorkflowDefinitionStepType.FAILED, new Timestamp(System.currentTimeMillis())));
  }

  private void createStagingCleanupTask(ExportTask exportTask) {
    // Used by onTaskFailed; the retry path uses the for-failed-task variant below instead.
    retryPolicyExecutor.execute(RetryPolicySettings.TASK_CREATION_MUTED, () -> stagingCleanupTaskStrategyService.create(exportTask));
  }

  private void createStagingCleanupTaskForFailedTask(ExportTask exportTask) {
    retryPolicyExecutor.execute(RetryPolicySettings.TASK_CREATION_MUTED, () -> stagingCleanupTaskForFailedTaskStrategyService.create(exportTask));
  }

  private void createSnapshotCleanupTask(ExportTask task) {
    // Snapshot cleanup tasks are created only when the validator accepts the task; otherwise this
    // does nothing.
    if (snapshotCleanupCreationValidator.validate(task))
      retryPolicyExecutor.execute(RetryPolicySettings.TASK_CREATION_MUTED, () -> snapshotCleanupTaskStrategyService.createTasks(task));
  }

  private void createStoreTasks(PostUpdateEvent event, ExportTask finishedTask) {
    // With a continuation context active, the store task is created directly, without the retry
    // executor or a catch, so any failure reaches the caller. Otherwise creation goes through the
    // retry executor, and an exception is caught and audit-logged with the protected entity's
    // GUID.
    if (continuationContext.isActive()) {
      if (isStorable(finishedTask)) {
        storeTaskStrategyService.create(finishedTask);
      }
    } else {
      try {
        if (!isStorable(finishedTask)) {
          return;
        }

        retryPolicyExecutor.execute(RetryPolicySettings.TASK_CREATION_MUTED, () -> {
          storeTaskStrategyService.create(finishedTask);
        });
      } catch (Exception e) {
        auditLogAdapter.log("Store task of Protected Entity (%s) chained creation failed: %s".formatted(finishedTask.getProtectedEntity().getGuid(), e.getMessage()));
      }
    }
  }

  private boolean isStorable(ExportTask finishedTask) {
    // An application is storable only when its command execution config has exportData set; every
    // other protected entity type is storable.
    if (finishedTask.getProtectedEntityType() == ProtectedEntityType.APP) {
      return ((Application) finishedTask.getProtectedEntity()).getAppCmdExecConfig().isExportData();
    } else return true;
  }

  private void retryTask(PostUpdateEvent event, ExportTask failedTask) {
    // Example: retryCount 0 takes onTaskFailed, while retryCount 2 takes the retry path below. The
    // count is not changed here.
    if (failedTask.getRetryCount() <= 0) {
      onTaskFailed(failedTask);
      return;
    }

    // The session's transaction is committed before any follow-up task is created, so the FAILED
    // state is already committed when the creations below run, and their failure cannot undo it.
    event.getSession().getTransaction().commit();
    try {
      // Order is staging cleanup for the failed task, then snapshot cleanup if valid, then a new
      // export task. An exception reaching this block skips the remaining steps and is only
      // audit-logged.
      createStagingCleanupTaskForFailedTask(failedTask);
      createSnapshotCleanupTask(failedTask);
      exportTaskStrategyService.create(failedTask);
    } catch (Exception e) {
      auditLogAdapter.log(String.format("Export task of Protected Entity (%s) retry creation failed: %s", failedTask.getProtectedEntity().getGuid(), e.getMessage()));
    }
  }
}
