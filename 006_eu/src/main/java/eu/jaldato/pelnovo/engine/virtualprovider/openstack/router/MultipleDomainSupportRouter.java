/*
 * Reports whether the OPENSTACK_MULTIPLE_DOMAIN_SUPPORT feature toggle is enabled, logging the
 * outcome at debug level either way. Both factories take the toggle client and logger from a
 * BaseRegistry: createProd uses the global Registry.base(), and create uses one the caller
 * supplies, so the registry can be swapped. The constructor is private, so these factories are the
 * only way in.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.router;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class MultipleDomainSupportRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static MultipleDomainSupportRouter createProd() {
        BaseRegistry registry = Registry.base();
        return new MultipleDomainSupportRouter(registry.toggleClient(), registry.logger());
    }

    public static MultipleDomainSupportRouter create(BaseRegistry registry) {
        return new MultipleDomainSupportRouter(registry.toggleClient(), registry.logger());
  }

    /**
     * No result is kept; each call queries the toggle client afresh.
     */
    public boolean createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_MULTIPLE_DOMAIN_SUPPORT);
        if (featureToggle.isEnabled()) {
            logger.debug("Support of multiple domains in OpenStack is enabled");
            return true;
        } else {
            logger.debug("Support of multiple domains in OpenStack is disabled");
            return false;
        }
    }

    private MultipleDomainSupportRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
