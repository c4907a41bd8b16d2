/*
 * Decides, by reading a feature toggle, whether the timeout for OpenStack volumes in the
 * error-removing state should be skipped. Instances are built either from the registry's toggle
 * client or from an injected client and logger, and each call to createByToggle queries the toggle
 * afresh.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.skiptomeoutrouter;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class TimeoutSkipRouter {
    private final ToggleClient toggleClient;
    private final Logger logger;

    /**
     * Production factory: takes the shared toggle client from Registry and a logger named after
     * this class.
     */
    public static TimeoutSkipRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new TimeoutSkipRouter(toggleManager, LogManager.getLogger(TimeoutSkipRouter.class));
    }

    public static TimeoutSkipRouter of(ToggleClient releaseToggle, Logger logger) {
        return new TimeoutSkipRouter(releaseToggle, logger);
    }

    /**
     * Returns the toggle's enabled flag and logs the outcome at debug level; nothing is cached, so
     * a flipped toggle takes effect on the next call.
     */
    public boolean createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_SKIP_TIMEOUT_FOR_ERROR_REMOVING_VOLUMES);

        if (featureToggle.isEnabled()) {
            logger.debug("Skipping timeout for volumes in the error-removing state is enabled");
            return true;
        }

        logger.debug("Skipping timeout for volumes in the error-removing state is disabled");
        return false;
    }

    private TimeoutSkipRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
    
}
