package eu.jaldato.pelnovo.api.dao.listener.task.store;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dao.listener.DatabaseEventStrategy;
import eu.jaldato.pelnovo.api.dao.listener.ListenerUtils;
import eu.jaldato.pelnovo.api.dao.listener.postcommitupdate.FieldChange;
import eu.jaldato.pelnovo.api.dao.listener.task.store.validator.SnapshotCleanupCreationValidator;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.policy.BackupPolicy;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.entity.tasks.StoreTask;
import eu.jaldato.pelnovo.api.task.creation.core.cleanup.BackupCleanupTaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.cleanup.SnapshotCleanupTaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.cleanup.StagingCleanupTaskStrategyService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

import org.hibernate.Hibernate;
import org.hibernate.event.spi.PostUpdateEvent;

/**
 * Reacts to state changes of store tasks: a running store puts its backup in progress; a finished
 * one makes its location present, a failed or cancelled one fails it. Once every store of the
 * workflow is done, the backup gets its outcome and the cleanups are queued: the staging space of
 * the export, the snapshot the export left (after a stored primary copy), and the old backups
 * unless the policy keeps them. Each cleanup is queued once per workflow, so a replayed change
 * adds nothing.
 */
@Log4j2
@ApplicationScoped
public class StoreTaskListenerStrategy implements DatabaseEventStrategy {

    private static final Set<TaskState> FAILURE = Set.of(TaskState.FAILED, TaskState.CANCELLED);

    @Inject
    EntityManager em;
    @Inject
    StagingCleanupTaskStrategyService stagingCleanup;
    @Inject
    SnapshotCleanupTaskStrategyService snapshotCleanup;
    @Inject
    BackupCleanupTaskStrategyService backupCleanup;

    private final SnapshotCleanupCreationValidator snapshotCleanupCreationValidator = new SnapshotCleanupCreationValidator();

    @Override
    public void postUpdate(PostUpdateEvent event) {
        StoreTask task = (StoreTask) event.getEntity();
        for (int index : event.getDirtyProperties()) {
            FieldChange change = new FieldChange(event, index);
            if (change.match("state", TaskState.QUEUED, TaskState.RUNNING)) {
                if (task.getBackup() != null && task.getBackup().getStatus() == BackupStatus.QUEUED) {
                    task.getBackup().setStatus(BackupStatus.INPROGRESS);
                }
                return;
            }
            if (change.match("state", ListenerUtils.FieldValue.ANY, TaskState.FINISHED)) {
                onStoreDone(task, BackupLocationStatus.PRESENT);
                return;
            }
            if (change.match("state", ListenerUtils.FieldValue.ANY, FAILURE)) {
                onStoreDone(task, BackupLocationStatus.FAILED);
                return;
            }
        }
    }

    private void onStoreDone(StoreTask task, BackupLocationStatus locationStatus) {
        BackupLocation location = task.getBackupLocation();
        if (location != null) {
            location.setStatus(locationStatus);
        }
        em.flush();
        List<Task> stores = workflowTasks(task, TaskType.STORE);
        if (stores.stream().anyMatch(store -> !store.getState().isDone())) {
            return;
        }
        Backup backup = task.getBackup();
        boolean primaryStored = stores.stream().anyMatch(store -> store.getState() == TaskState.FINISHED
                && store.getBackupLocation() != null && store.getBackupLocation().getRoleType() == BackupDestinationRole.PRIMARY);
        boolean allStored = stores.stream().allMatch(store -> store.getState() == TaskState.FINISHED);
        if (backup != null) {
            backup.setStatus(allStored ? BackupStatus.SUCCESS : primaryStored ? BackupStatus.PARTIAL_SUCCESS : BackupStatus.FAILED);
        }
        ExportTask export = (ExportTask) workflowTasks(task, TaskType.EXPORT).stream()
                .filter(candidate -> candidate.getState() == TaskState.FINISHED)
                .map(Hibernate::unproxy)
                .findFirst().orElse(null);
        if (export != null) {
            stagingCleanup.create(export);
        }
        if (!primaryStored) {
            return;
        }
        if (export != null && snapshotCleanupCreationValidator.validate(export) && workflowTasks(task, TaskType.SNAPSHOT_CLEANUP).isEmpty()) {
            snapshotCleanup.createTasks(task);
        }
        if (!(Hibernate.unproxy(task.getPolicy()) instanceof BackupPolicy policy && policy.isDisableCleanOldBackups())) {
            backupCleanup.create(task);
        }
        log.debug("Stores of workflow {} done; backup {}", task.getWorkflowExecutionGuid(), backup == null ? null : backup.getStatus());
    }

    private List<Task> workflowTasks(Task task, TaskType type) {
        return em.createQuery("select t from Task t where t.workflowExecution.guid = :workflow and t.type = :type", Task.class)
                .setParameter("workflow", task.getWorkflowExecutionGuid())
                .setParameter("type", type)
                .getResultList();
    }
}
