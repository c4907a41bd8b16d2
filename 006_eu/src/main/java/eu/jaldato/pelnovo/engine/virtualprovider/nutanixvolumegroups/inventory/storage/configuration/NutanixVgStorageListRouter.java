/*
 * Chooses which Nutanix volume group storage list fetcher to build by reading a feature toggle on
 * each call. When the toggle is enabled, it wires the newer fetcher from a storage pool REST
 * client, a volume group client from the held factory and the provider's guid. Otherwise it
 * returns the legacy fetcher. The two static factories differ only in the toggle client, logger
 * and volume group client factory they supply.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.configuration;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.core.NutanixVgProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.core.NutanixVgStorageListFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.storagepool.StoragePoolRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup.VolumeGroupClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.legacy.LegacyNutanixVgStorageListFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.usecase.NutanixVgStorageListUseCase;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixVgStorageListRouter {

    private final Logger logger;
    private final ToggleClient toggleClient;
    private final VolumeGroupClientFactory volumeGroupClientFactory;

    /**
     * Private, so instances come only from create or createTest, which set the three
     * collaborators.
     */
    private NutanixVgStorageListRouter(ToggleClient toggleClient, Logger logger, VolumeGroupClientFactory volumeGroupClientFactory) {
        this.logger = logger;
        this.toggleClient = toggleClient;
        this.volumeGroupClientFactory = volumeGroupClientFactory;
    }

    public static NutanixVgStorageListRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new NutanixVgStorageListRouter(toggleManager, LogManager.getLogger(NutanixVgStorageListRouter.class), VolumeGroupClientFactory.createFactoryForProd());
    }

    /**
     * Takes the toggle client and logger from the caller, so tests can drive both branches, and
     * uses the router-test volume group client factory.
     */
    public static NutanixVgStorageListRouter createTest(ToggleClient toggleClient, Logger logger) {
        return new NutanixVgStorageListRouter(toggleClient, logger, VolumeGroupClientFactory.createFactoryForRouterTest());
    }

    public NutanixVgStorageListUseCase createByToggle(Task task, StorageProvider storageProvider) {
        // The toggle is read on every call, so a change takes effect for the next fetcher built
        // without recreating the router.
        EnableDisableFeatureToggleResult toggle = toggleClient.get(FeatureToggleDefinitions.NUTANIX_VOLUME_GROUPS_STORAGE_LIST);

        if (toggle.isEnabled()) {
            logger.info("Experimental Nutanix Volume Group Storage List Fetcher is created");
            return new NutanixVgStorageListFetcher(
                new StoragePoolRestClient(),
                volumeGroupClientFactory.create(task, storageProvider),
                new NutanixVgProperties(storageProvider.getGuid()));
        }

        logger.info("Legacy Nutanix Volume Group Storage List Fetcher is created");
        return new LegacyNutanixVgStorageListFetcher(task, storageProvider);
    }

}
