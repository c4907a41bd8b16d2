/*
 * Decides whether AFS requests go through the V4 API by reading the AFS_VVVV_API feature toggle
 * from a ToggleClient. createProd takes the client from the shared Registry and a class logger;
 * createTest injects both. Each isEnabled call queries the toggle again and logs one info line
 * with the outcome.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AfsV4ApiRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    /**
     * The toggle client is fetched from the Registry once here and kept for this router's
     * lifetime.
     */
    public static AfsV4ApiRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new AfsV4ApiRouter(toggleManager, LogManager.getLogger(AfsV4ApiRouter.class));
    }

    public static AfsV4ApiRouter createTest(ToggleClient releaseToggle, Logger logger) {
        return new AfsV4ApiRouter(releaseToggle, logger);
    }

    /**
     * Returns the toggle's flag unchanged; the log line is the only side effect, so every factory
     * call that consults the router adds one info entry.
     */
    public boolean isEnabled() {
        EnableDisableFeatureToggleResult enableDisableFeatureToggleResult =
                toggleClient.get(FeatureToggleDefinitions.AFS_VVVV_API);
        if (enableDisableFeatureToggleResult.isEnabled()) {
            logger.info("V4 API for all Nutanix Files requests is enabled");
            return true;
        }
        logger.info("V4 API for all Nutanix Files requests is disabled");
        return false;
    }

    private AfsV4ApiRouter(ToggleClient releaseToggle, Logger logger) {
        this.toggleClient = releaseToggle;
        this.logger = logger;
    }
}
