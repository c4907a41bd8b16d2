/*
 * Runs one live migration: marks the task started, loads the protected entity and mounted backup
 * from the repository, checks that the entity's source supports live migration, asks it to migrate
 * the VM, then records the task as finished or failed. The source's connections are closed
 * whatever the outcome.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.exception.InstantRestoreException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Live Migration task implementation.
 * Migrates a VM running from a mounted backup to the destination storage.
 */
public class LiveMigrationTask implements ITask {

    private static final Logger LOGGER = LogManager.getLogger();

    private final RepositoryRegistry repo;
    /**
     * Not final because the failure path replaces it with the object returned by finishTask.
     */
    private Task task;

    LiveMigrationTask(Task task) {
        this.repo = Registry.repo();
        this.task = task;
    }

    @Override
    public void run() {
        // Declared outside the try so the finally block can reach it; it stays null if a failure
        // comes before the factory call, and then nothing is closed.
        IProtectedEntitySource<ProtectedEntity> exportSource = null;
        try {
            startTask(task);

            ProtectedEntity entity = repo.protectedEntity().get(task.getProtectedEntity());
            exportSource = ProtectedEntitySourceFactory.create(entity, task);
            MountedBackup mountedBackup = repo.mountedBackup().get(task.getMountedBackup().getGuid());

            if (!exportSource.isReadyForLiveMigration()) {
                throw new InstantRestoreException("This Hypervisor/Hypervisor Manager doesn't support Live Migration");
            }
            // Takes the last path segment of the shared mount path, e.g. /mnt/backups/abc gives
            // InstantRestore_abc; a path without '/' has lastIndexOf -1, so the whole path is
            // used.
            String sourceStorageDomainName = String.format("InstantRestore_%s", mountedBackup.getSharedMountPath().substring(mountedBackup.getSharedMountPath().lastIndexOf('/') + 1));
            exportSource.migrateVm(task.getRestoreStorageId(), mountedBackup, task, sourceStorageDomainName);

            finishTask(task, TaskState.FINISHED, null);
        } catch (Exception e) {
            // Every exception, including the unsupported-hypervisor one above, is caught and
            // turned into a FAILED task with this message prefix, so run never throws it.
            task = finishTask(task, TaskState.FAILED, e, "Live Migration task failed: ");
        } finally {
            if (exportSource != null) {
                exportSource.closeConnections();
            }
        }
    }

    @Override
    public String getName() {
        return "Vm Live Migration";
    }
}
