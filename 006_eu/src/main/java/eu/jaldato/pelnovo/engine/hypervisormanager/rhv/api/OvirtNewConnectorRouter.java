/*
 * Decides whether the new oVirt connector is on by reading one feature toggle through a
 * ToggleClient, logging the result on every check. The private constructor is reached through two
 * factories, one wired to the registry's client and a default logger, one taking both as
 * arguments.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OvirtNewConnectorRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    /**
     * Fetches the registry's toggle client at each call, so every OvirtApiFactory.create builds a
     * fresh router.
     */
    public static OvirtNewConnectorRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new OvirtNewConnectorRouter(toggleManager, LogManager.getLogger(OvirtNewConnectorRouter.class));
    }

    /**
     * Lets a caller supply its own client and logger in place of the registry.
     */
    public static OvirtNewConnectorRouter createTest(ToggleClient releaseToggle, Logger logger) {
        return new OvirtNewConnectorRouter(releaseToggle, logger);
    }

    /**
     * Reads the toggle again on each call without caching, so a change in the toggle applies to
     * the next check; each result is logged at info level.
     */
    public boolean isEnabled() {

        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OVIRT_NEW_CONNECTOR);
        if (featureToggle.isEnabled()) {
            logger.info("Ovirt new connector is enabled");
            return true;
        } else {
            logger.info("Ovirt new connector is disabled");
            return false;
        }
    }

    private OvirtNewConnectorRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
