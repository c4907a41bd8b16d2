/*
 * Reports whether the SECURITY_GROUP_RESTORE feature toggle is enabled, logging the outcome at
 * debug level either way. create wires the registry's toggle client and a class logger. With a
 * private constructor and no test factory, there is no other way to build an instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.router;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class SecurityGroupRestoreRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static SecurityGroupRestoreRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new SecurityGroupRestoreRouter(toggleManager, LogManager.getLogger(SecurityGroupRestoreRouter.class));
    }

    /**
     * Each call queries the toggle client again; nothing is cached here.
     */
    public boolean createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.SECURITY_GROUP_RESTORE);
        if (featureToggle.isEnabled()) {
            logger.debug("Security Group restore flow is enabled");
            return true;
        } else {
            logger.debug("Security Group restore flow is disabled");
            return false;
        }
    }

    private SecurityGroupRestoreRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
