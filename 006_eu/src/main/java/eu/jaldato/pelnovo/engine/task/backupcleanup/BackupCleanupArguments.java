/*
 * Carries the inputs of one backup-cleanup task: the task, its internal id, the protected entity
 * guid, the backup provider and the export path. verify() checks them before use, and the
 * accessors derive the backup and destination guids from the task and provider. A Lombok builder,
 * with toBuilder for modified copies, is also generated.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.BackupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

import lombok.Builder;

@Builder(builderClassName = "BackupCleanupArgumentsBuilder", toBuilder = true)
class BackupCleanupArguments {

    private final Task legacyTask;
    private final String taskInternalId;
    private final String protectedEntityGuid;
    private final IBackupProvider backupProvider;
    private final String generalExportPath;

    private BackupCleanupArguments(Task legacyTask,
                                   String taskInternalId,
                                   String protectedEntityGuid,
                                   IBackupProvider backupProvider,
                                   String generalExportPath) {
        this.legacyTask = legacyTask;
        this.taskInternalId = taskInternalId;
        this.protectedEntityGuid = protectedEntityGuid;
        this.backupProvider = backupProvider;
        this.generalExportPath = generalExportPath;
    }

    /**
     * Same as the constructor; the builder is the other way to create instances.
     */
    static BackupCleanupArguments of(Task task,
                                     String taskInternalId,
                                     String protectedEntityGuid,
                                     IBackupProvider backupProvider,
                                     String generalExportPath) {
        return new BackupCleanupArguments(task, taskInternalId, protectedEntityGuid, backupProvider, generalExportPath);
    }

    /**
     * Checks run in order and the first failure throws; the null check on the provider must come
     * before isNotS3, which dereferences it.
     */
    void verify() {
        if (legacyTask == null) {
            throw new NullPointerException("Cannot clean old backups, the provided task is null");
        }
        if (taskInternalId == null) {
            throw new NullPointerException("Cannot clean old backups, the provided task internal id is null");
        }
        if (generalExportPath == null) {
            throw new NullPointerException("Cannot clean old backups because general export path is null");
        }
        if (backupProvider == null) {
            throw new NullPointerException("Cannot clean old backups because backup destination is not successfully initialized, check backup destination warnings");
        }
        if (isNotS3()) {
            throw new IllegalArgumentException("New Backup Cleanup flow restricted only to S3 Storage");
        }
    }

    String protectedEntity() {
        return protectedEntityGuid;
    }

    String taskInternalId() {
        return taskInternalId;
    }

    /**
     * Null when the task has no backup; otherwise that backup's guid.
     */
    String backupInternalId() {
        return task().getBackup() == null ? null : task().getBackup().getGuid();
    }

    /**
     * Dereferences the provider, so it throws if the provider is null.
     */
    String backupDestinationInternalId() {
        return backupProvider.getBackupDestination().getGuid();
    }

    IBackupProvider backupProvider() {
        return backupProvider;
    }

    String generalExportPath() {
        return generalExportPath;
    }

    boolean isNotS3() {
        return backupProvider.getType() != BackupProviderType.S3;
    }

    @Deprecated
    Task task() {
        return legacyTask;
    }

    /**
     * Dereferences the provider too; with task t1, entity g1, an S3 provider and destination d1 it
     * gives "Backup Cleanup Arguments (Task: t1, Protected Entity: g1, S3 Backup Provider: d1)".
     */
    @Override
    public String toString() {
        return String.format("Backup Cleanup Arguments (Task: %s, Protected Entity: %s, %s Backup Provider: %s)",
                taskInternalId, protectedEntityGuid, backupProvider.getType().name(), backupProvider.getBackupDestination().getGuid());
    }
}
