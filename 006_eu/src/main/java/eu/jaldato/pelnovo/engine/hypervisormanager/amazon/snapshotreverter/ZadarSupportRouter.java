/*
 * Answers whether the Zadara feature toggle is on, and logs the result. Each isEnabled call
 * queries the toggle client again and caches nothing, so a flipped toggle shows on the next call.
 * createProd wires in the registry's toggle client and a class logger.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.snapshotreverter;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ZadarSupportRouter {

    private final ToggleClient toggleClient;

    private final Logger logger;

    public static ZadarSupportRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new ZadarSupportRouter(toggleManager, LogManager.getLogger(ZadarSupportRouter.class));
    }

    public boolean isEnabled() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.ZADARA);
        if (featureToggle.isEnabled()) {
            logger.info("Snapshot reverter is enabled");
            return true;
        }
        logger.info("Snapshot reverter is disabled");
        return false;
    }

    private ZadarSupportRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
