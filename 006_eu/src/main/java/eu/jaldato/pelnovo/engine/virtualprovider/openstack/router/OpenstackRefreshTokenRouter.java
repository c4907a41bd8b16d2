/*
 * Reports whether the OPENSTACK_REFRESH_TOKEN feature toggle is enabled, logging the outcome at
 * debug level. In create, both the toggle client and the logger come from Registry.base(). Because
 * the constructor is private, create is the only way to build one. Each isEnabled call queries the
 * toggle client again rather than keeping an earlier answer.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.router;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class OpenstackRefreshTokenRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static OpenstackRefreshTokenRouter create() {
    BaseRegistry base = Registry.base();
        return new OpenstackRefreshTokenRouter(base.toggleClient(), base.logger() );
    }

    public boolean isEnabled() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_REFRESH_TOKEN);
        if (featureToggle.isEnabled()) {
            logger.debug("Refreshing authorization token is enabled");
            return true;
        } else {
            logger.debug("Refreshing authorization token is disabled");
            return false;
        }
    }

    private OpenstackRefreshTokenRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
    this.logger = logger;
    }
}
