/*
 * Picks which backup destination sync implementation runs for a task, based on a feature toggle
 * read when the task is created. Dependencies come from the shared base registry, and both
 * branches return the same use-case interface.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.configuration;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.legacy.LegacyBackupDestinationSyncTask;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.usecase.BackupDestinationSyncTaskUseCase;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.Logger;

public class BackupDestinationSyncTaskRouter {

    private final Logger logger;
    private final ToggleClient toggleClient;

    /**
     * Private, so instances come only from create, which supplies the dependencies held in the
     * registry.
     */
    private BackupDestinationSyncTaskRouter(ToggleClient toggleClient, Logger logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    public static BackupDestinationSyncTaskRouter create() {
        BaseRegistry registry = Registry.base();
        return new BackupDestinationSyncTaskRouter(
                registry.toggleClient(),
                registry.logger()
        );
    }

    public BackupDestinationSyncTaskUseCase createByToggle(Task task) {
        // The toggle is queried on every call, so tasks created later follow a changed toggle
        // without rebuilding the router. When it is enabled the factory's default task is
        // returned, otherwise the legacy one, and each branch writes an info log.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.BACKUP_DESTINATION_SYNC_TASK);
        if (featureToggle.isEnabled()) {
            logger.info("Experimental BackupDestinationSyncTask is created");
            return BackupDestinationSyncTaskFactory.defaultConfig(task);
        } else {
            logger.info("Legacy BackupDestinationSyncTask is created");
            return new LegacyBackupDestinationSyncTask(task);
        }
    }
}
