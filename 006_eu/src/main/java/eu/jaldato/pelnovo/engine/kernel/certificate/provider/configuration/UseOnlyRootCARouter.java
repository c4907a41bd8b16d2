/*
 * Turns the state of the root-CA-only feature toggle into a boolean, and createProd wires the
 * router to the registry's toggle client and a class logger.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.configuration;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UseOnlyRootCARouter {

    private final Logger logger;
    private final ToggleClient toggleClient;

    private UseOnlyRootCARouter(ToggleClient toggleClient, Logger logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    public static UseOnlyRootCARouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();

        return new UseOnlyRootCARouter(
                toggleManager,
                LogManager.getLogger(UseOnlyRootCARouter.class)
        );
    }

    /**
     * Reads the toggle on every call instead of caching it, so a toggle change takes effect on the
     * next call. True means the toggle is enabled, and each outcome is logged at debug level.
     */
    public boolean createByToggle() {

        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.USE_ONLY_ROOT_CAS_WHEN_HANDLING_CERTIFICATES);

        if (featureToggle.isEnabled()) {
            logger.debug("Experimental Certificate Chain Handling is created");
            return true;
        }
        logger.debug("Legacy Certificate Chain Handling is created");
        return false;
    }

}
