/*
 * Chooses which networks list API to use from the NUTANIX_NETWORKS_LIST_API feature toggle.
 * createProd takes the toggle client from Registry and a logger for this class, while createTest
 * takes both from the caller so a test can pass its own. The constructor is private, so these two
 * factories are the only way to get an instance.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.network;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetworksListApiVersionRouter {

    private final Logger logger;
    private final ToggleClient toggleClient;

    private NetworksListApiVersionRouter(ToggleClient toggleClient, Logger logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    public static NetworksListApiVersionRouter createProd() {
        ToggleClient propertiesManager = Registry.featureToggleClient();
        return new NetworksListApiVersionRouter(propertiesManager, LogManager.getLogger(NetworksListApiVersionRouter.class));
    }

    public static NetworksListApiVersionRouter createTest(ToggleClient toggleClient, Logger logger) {
        return new NetworksListApiVersionRouter(toggleClient, logger);
    }

    /**
     * Returns true, meaning V2, when the toggle is enabled, and false, meaning V3, otherwise. Each
     * call reads the toggle again and logs the choice at info level.
     */
    public boolean createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.NUTANIX_NETWORKS_LIST_API);
        if (featureToggle.isEnabled()) {
            logger.info("Api v2 for networks list will be used");
            return true;
        } else {
            logger.info("Api v3 for networks list will be used");
            return false;
        }
    }
}
