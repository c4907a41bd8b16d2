/*
 * Chooses the storage-list fetcher for a task and storage provider, reading the
 * NUTANIX_FILES_STORAGE_LIST toggle on every createByToggle call. When the toggle is enabled, it
 * builds an AfsStorageListFetcher from a storage client made by the injected factory and an
 * AfsProperties holding the provider's GUID. When it is disabled, it returns a
 * LegacyAfsStorageListFetcher that receives only the task. create and createTest both take the
 * toggle client from the registry but differ in logger and storage client factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.configuration;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.configuration.BackupDestinationSyncTaskRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.core.AfsProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.core.AfsStorageListFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.infrastructure.StorageClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.legacy.LegacyAfsStorageListFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.usecase.AfsStorageListUseCase;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class AfsStorageListRouter {

    private final Logger logger;
    private final ToggleClient toggleClient;
    private final StorageClientFactory storageClientFactory;

    private AfsStorageListRouter(ToggleClient toggleClient, Logger logger, StorageClientFactory storageClientFactory) {
        this.logger = logger;
        this.toggleClient = toggleClient;
        this.storageClientFactory = storageClientFactory;
    }

    /**
     * The test variant uses the base registry's logger and the router-test storage client factory.
     */
    public static AfsStorageListRouter createTest() {
        return new AfsStorageListRouter(
                Registry.featureToggleClient(),
                Registry.base().logger(),
                StorageClientFactory.createForRouterTest()
        );
    }

    /**
     * Logs under the BackupDestinationSyncTaskRouter logger name rather than this class, so its
     * messages appear in that category.
     */
    public static AfsStorageListRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new AfsStorageListRouter(
                toggleManager,
                LogManager.getLogger(BackupDestinationSyncTaskRouter.class),
                StorageClientFactory.createFactoryForProd()
        );
    }

    public AfsStorageListUseCase createByToggle(Task task, StorageProvider storageProvider) {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.NUTANIX_FILES_STORAGE_LIST);

        if (featureToggle.isEnabled()) {
            logger.info("Experimental Nutanix Files Storage List Fetcher is created");
            // Only this branch dereferences storageProvider, reading its GUID; the legacy branch
            // never touches the provider.
            return new AfsStorageListFetcher(
                    storageClientFactory.create(task, storageProvider),
                    new AfsProperties(storageProvider.getGuid())
            );
        }

        logger.info("Legacy Nutanix Files Storage List Fetcher is created");
        return new LegacyAfsStorageListFetcher(task);
    }

}
