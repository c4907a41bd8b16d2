/*
 * Picks, on each call, which NutanixVgStorageDeleteUseCase implementation deletes volume group
 * storage, based on the NUTANIX_VOLUME_GROUPS_STORAGE_DELETE feature toggle. When the toggle is
 * enabled it builds NutanixVgStorageDeleter on a StorageClient made by the injected factory.
 * Otherwise it builds LegacyNutanixVgStorageDeleter from the task and the storage provider. The
 * constructor is private, so instances come only from create, which uses the production storage
 * client factory, or from createTest, which uses the router-test factory and the registry base
 * logger.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.configuration;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.configuration.BackupDestinationSyncTaskRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.core.NutanixVgStorageDeleter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.StorageClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.StorageClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.config.Config;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.legacy.LegacyNutanixVgStorageDeleter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.usecase.NutanixVgStorageDeleteUseCase;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.time.Clock;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixVgStorageDeleteRouter {

    private final Logger logger;
    private final ToggleClient toggleClient;
    private final StorageClientFactory storageClientFactory;

    private NutanixVgStorageDeleteRouter(ToggleClient toggleClient, Logger logger, StorageClientFactory storageClientFactory) {
        this.logger = logger;
        this.toggleClient = toggleClient;
        this.storageClientFactory = storageClientFactory;
    }

    public static NutanixVgStorageDeleteRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new NutanixVgStorageDeleteRouter(
                toggleManager,
                LogManager.getLogger(BackupDestinationSyncTaskRouter.class),
                StorageClientFactory.createFactoryForProd()
        );
    }

    public static NutanixVgStorageDeleteRouter createTest() {
        return new NutanixVgStorageDeleteRouter(
                Registry.featureToggleClient(),
                Registry.base().logger(),
                StorageClientFactory.createFactoryForRouterTest()
        );
    }

    public NutanixVgStorageDeleteUseCase createByToggle(Task task, StorageProvider storageProvider) {
        // The toggle is read on every call, so switching it changes which deleter later calls
        // return without rebuilding the router.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.NUTANIX_VOLUME_GROUPS_STORAGE_DELETE);
        if (featureToggle.isEnabled()) {
            logger.info("Experimental Nutanix Volume Group Storage Deleter is created");
            StorageClient client = storageClientFactory.createStorageClient(task, storageProvider);
            // The one StorageClient fills all three client parameters; the deleter gets a system
            // default time zone clock and a Config of 3000 and 30000.
            return new NutanixVgStorageDeleter(Clock.systemDefaultZone(), new Config(3000L, 30000L), client, client, client);
        } else {
            logger.info("Legacy Nutanix Volume Group Storage Deleter is created");
            // The legacy path never uses storageClientFactory and gets the task and the storage
            // provider unchanged.
            return new LegacyNutanixVgStorageDeleter(task, storageProvider);
        }
    }
}
