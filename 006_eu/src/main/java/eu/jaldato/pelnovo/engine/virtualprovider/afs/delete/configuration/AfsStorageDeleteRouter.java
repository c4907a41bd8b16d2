/*
 * Picks which deleter handles a storage delete for a given task and storage provider, reading the
 * NUTANIX_FILES_STORAGE_DELETE toggle on every createByToggle call. When the toggle is enabled, a
 * delete-task client is built from the injected factory and wrapped in an AfsStorageDeleter with
 * the system default-zone clock and default config. Otherwise the legacy deleter is created from
 * the task and provider. The toggle client, logger and client factory come from a registry through
 * createProd or createTest, which differ only in the client factory they supply.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.configuration;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.core.AfsStorageDeleter;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.DeleteTaskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.DeleteTaskClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure.config.Config;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.legacy.LegacyAfsStorageDeleter;
import eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.usecase.AfsStorageDeleteUseCase;

import java.time.Clock;

import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class AfsStorageDeleteRouter {

    private final Logger logger;
    private final ToggleClient toggleClient;
    private final DeleteTaskClientFactory deleteTaskClientFactory;

    private AfsStorageDeleteRouter(ToggleClient toggleClient, Logger logger, DeleteTaskClientFactory deleteTaskClientFactory) {
        this.logger = logger;
        this.toggleClient = toggleClient;
        this.deleteTaskClientFactory = deleteTaskClientFactory;
    }

    public static AfsStorageDeleteRouter createProd() {
        BaseRegistry baseRegistry = Registry.base();
        return new AfsStorageDeleteRouter(
                baseRegistry.toggleClient(),
                baseRegistry.logger(),
                DeleteTaskClientFactory.createFactoryForProd()
        );
    }

    /**
     * The caller supplies the registry, so the toggle client and logger can be replaced; the
     * client factory is always the router-test one.
     */
    public static AfsStorageDeleteRouter createTest(BaseRegistry baseRegistry) {
        return new AfsStorageDeleteRouter(
                baseRegistry.toggleClient(),
                baseRegistry.logger(),
                DeleteTaskClientFactory.createFactoryForRouterTest()
        );
    }

    public AfsStorageDeleteUseCase createByToggle(Task task, StorageProvider storageProvider) {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.NUTANIX_FILES_STORAGE_DELETE);

        if (featureToggle.isEnabled()) {
            logger.info("Experimental Nutanix Files Storage Deleter is created");
            DeleteTaskClient client = deleteTaskClientFactory.create(task, storageProvider);
            // The same client object is passed twice, so it fills both client roles the deleter's
            // constructor takes.
            return new AfsStorageDeleter(Clock.systemDefaultZone(), Config.withDefaults(), client, client);
        }

        logger.info("Legacy Nutanix Files Storage Deleter is created");
        return LegacyAfsStorageDeleter.createFrom(task, storageProvider);
    }

}
