/*
 * Reports whether the OPENSTACK_SNAPSHOT_REMOVE_WAITER feature toggle is enabled and logs the
 * result at info level in both cases. createProd is the only factory and takes the logger and
 * toggle client from Registry.base().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.router;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class OpenstackRemoveSnapshotRouter {

    private final Logger logger;
    private final ToggleClient toggleClient;

    public static OpenstackRemoveSnapshotRouter createProd() {
        BaseRegistry registry = Registry.base();
        return new OpenstackRemoveSnapshotRouter(registry.logger(), registry.toggleClient());
    }

    /**
     * Every call queries the toggle client; no result is kept.
     */
    public boolean isEnabledByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_SNAPSHOT_REMOVE_WAITER);
        if (featureToggle.isEnabled()) {
            logger.info("Support for faster snapshot removal handling in OpenStack is enabled");
            return true;
        } else {
            logger.info("Support for faster snapshot removal handling in OpenStack is disabled");
            return false;
        }
    }

    /**
     * Takes the logger first and the toggle client second, the reverse of the sibling routers;
     * createProd passes them in this order.
     */
    private OpenstackRemoveSnapshotRouter(Logger logger, ToggleClient toggleClient) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }


}
