/*
 * Decides, from the RHV_REQUEST_TIMEOUT feature toggle, whether the RHV hypervisor manager with
 * request timeouts or the legacy one should be used. createProd wires in the registry's toggle
 * client and a class logger; the toggle is read again on every call, so a change takes effect
 * without rebuilding the router.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.configuration;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RhvRequestTimeoutRouter {
    private final ToggleClient toggleClient;

    public static RhvRequestTimeoutRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new RhvRequestTimeoutRouter(toggleManager,
                LogManager.getLogger(RhvRequestTimeoutRouter.class));
    }

    private final Logger logger;

    /**
     * Returns the toggle's enabled state and logs at debug which manager variant was chosen; there
     * is no caching or fallback if the toggle lookup throws.
     */
    public boolean shouldUseRhvHypervisorManagerWithTimeouts() {

        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.RHV_REQUEST_TIMEOUT);

        if (featureToggle.isEnabled()) {
            logger.debug("RhvHypervisorManager with timeout is enabled");
            return true;
        } else {
            logger.debug("Legacy RhvHypervisorManager is enabled");
            return false;
        }
    }

    private RhvRequestTimeoutRouter(
            ToggleClient toggleClient,
            Logger logger
    ) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
