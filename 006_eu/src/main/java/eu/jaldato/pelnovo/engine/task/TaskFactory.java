/*
 * Maps a task type to the Runnable that performs it. The backup provider reaches only export,
 * store, backup cleanup and destination init tasks. The switch covers every enum constant with no
 * default. SCOPED_INVENTORY_SYNC is refused with a WebsocketException, and EXPORT picks the
 * OpenStack variant only for OpenStack managers with the feature toggle enabled.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.exception.WebsocketException;
import eu.jaldato.pelnovo.engine.integration.openstack.task.OpenstackExportTask;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.NewBackupCleanupTask;
import eu.jaldato.pelnovo.engine.task.connectivity.configuration.ConnectivityTaskRouter;
import eu.jaldato.pelnovo.engine.task.upload.UploadFilesTask;

import featuretoggle.FeatureToggleDefinitions;

public class TaskFactory {

    /**
     * Private so only the static factory methods are used.
     */
    private TaskFactory() {}

    public static Runnable create(TaskType type, Task task, IBackupProvider backupProvider) {
        return switch (type) {
            // Throws instead of returning a task, so the caller gets the exception and no runnable
            // for this type.
            case SCOPED_INVENTORY_SYNC -> throw new WebsocketException(
                    "WebSocket connection is unavailable for scoped inventory synchronization. "
                            + "This task cannot be started through HTTP polling. "
                            + "Restore the WebSocket connection and retry the task.");
            case INVENTORY_SYNC -> InventorySyncTask.of(task);
            case TAPE_MANAGER_INVENTORY_SYNC -> new TapeManagerInventorySyncTask(task);
            // Falls back to the general export task for non-OpenStack managers or when the toggle
            // is off.
            case EXPORT -> shouldUseOpenstackExportTask(task)
                    ? OpenstackExportTask.create(task, backupProvider)
                    : ExportTask.of(task, backupProvider);
            case STORE -> new StoreTask(task, backupProvider);
            case RESTORE -> RestoreTask.create(task);
            case BACKUP_CLEANUP -> new NewBackupCleanupTask(task, backupProvider);
            case BACKUP_DESTINATION_INIT -> new BackupDestinationInitTask(task, backupProvider);
            case IMPORT -> ImportTask.create(task);
            case MOUNT -> new MountTask(task);
            case UNMOUNT -> new UnmountTask(task);
            case DELETE -> new DeleteTask(task);
            case SNAPSHOT -> new SnapshotTask(task);
            case SNAPSHOT_CLEANUP -> new SnapshotCleanupTask(task);
            case SNAPSHOT_REVERSION -> new SnapshotReversionTask(task);
            // The router picks the connectivity implementation from a feature toggle.
            case CONNECTIVITY_TEST -> ConnectivityTaskRouter.create().createByToggle(task);
            case BACKUP_DESTINATION_SYNC ->
                    BackupDestinationSyncTaskGateway.createBackupDestinationSyncTask(task);
            case STAGING_CLEANUP -> new StagingCleanupTask(task);
            case UPLOAD -> new UploadFilesTask(task);
            case LIVE_MIGRATION -> new LiveMigrationTask(task);
            case EJECT_TAPE -> new EjectTapeTask(task);
            case IMPORT_TAPE -> new ImportTapeTask(task);
        };
    }

    /**
     * Takes the type from the task itself and delegates to the three-argument overload.
     */
    public static Runnable create(Task task, IBackupProvider backupProvider) {
        return create(task.getType(), task, backupProvider);
    }

    /**
     * Short-circuit: the toggle client is only asked when the manager type is OPENSTACK.
     */
    private static boolean shouldUseOpenstackExportTask(Task task) {
        return task.getHypervisorManagerType() == HypervisorManagerType.OPENSTACK
                && Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NEW_TASK_FACTORY);
    }
}
