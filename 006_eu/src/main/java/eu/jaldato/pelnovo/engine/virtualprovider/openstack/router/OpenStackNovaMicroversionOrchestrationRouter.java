/*
 * Reports whether the OPENSTACK_NOVA_MICROVERSION_ORCHESTRATION_ROUTER feature toggle is enabled
 * and logs the outcome at debug level. create pulls the toggle client from the registry. The
 * public constructor accepts any ToggleClient, which is how a test can supply its own. The logger
 * is static and shared by all instances; only the toggle client varies per instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.router;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class OpenStackNovaMicroversionOrchestrationRouter {

    private static final Logger log = LogManager.getLogger(OpenStackNovaMicroversionOrchestrationRouter.class);
    private final ToggleClient toggleClient;

    public static OpenStackNovaMicroversionOrchestrationRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new OpenStackNovaMicroversionOrchestrationRouter(toggleManager);
    }

    /**
     * Each call queries the toggle client; nothing is cached in this object.
     */
    public boolean isEnabled() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_NOVA_MICROVERSION_ORCHESTRATION_ROUTER);
        if (featureToggle.isEnabled()) {
            log.debug("Automatically use at least 2.60 Nova version when operating with multiattached is enabled");
            return true;
        } else {
            log.debug("Automatically use at least 2.60 Nova version when operating with multiattached is enabled is disabled");
            return false;
        }
    }

    public OpenStackNovaMicroversionOrchestrationRouter(ToggleClient toggleClient) {
        this.toggleClient = toggleClient;
    }
}
