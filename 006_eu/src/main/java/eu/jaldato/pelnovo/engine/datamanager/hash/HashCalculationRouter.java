/*
 * Reports whether the parallel CBT hash calculation feature toggle is on, and exposes that
 * toggle's id. Production instances take their toggle client from the shared registry, while tests
 * inject their own client and logger.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HashCalculationRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static HashCalculationRouter createProd() {
        var toggleManager = Registry.featureToggleClient();
        // Uses the registry's toggle client and a logger for this class.
        return new HashCalculationRouter(toggleManager, LogManager.getLogger(HashCalculationRouter.class));
    }

    public static HashCalculationRouter createTest(ToggleClient releaseToggle, Logger logger) {
        return new HashCalculationRouter(releaseToggle, logger);
    }

    public boolean isEnabled() {
        // Queries the toggle client on every call, so a change to the toggle takes effect on the
        // next check. Each call also logs the outcome at info level.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.PARALLEL_CBT_HASH_CALCULATION);
        if (featureToggle.isEnabled()) {
            logger.info("Parallel CBT hash calculation is enabled");
            return true;
        } else {
            logger.info("Parallel CBT hash calculation is disabled");
            return false;
        }
    }

    public String getFeatureToggleId() {
        return FeatureToggleDefinitions.PARALLEL_CBT_HASH_CALCULATION.id();
    }

    private HashCalculationRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
