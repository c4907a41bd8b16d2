/*
 * Reports whether the OPENSTACK_INV_SYNC_VM_LISTING feature toggle is on, so a caller can choose
 * the newer VM listing path. The toggle is read anew on every createByToggle call and the result
 * is logged at debug level.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.virtualmachine;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

class VmListingRouter {
    private final ToggleClient toggleClient;
    private final Logger logger;

    private VmListingRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }

    /**
     * The production instance takes its toggle client from Registry and logs under this class.
     */
    public static VmListingRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new VmListingRouter(toggleManager, LogManager.getLogger(VmListingRouter.class));
    }

    /**
     * Lets tests inject both the toggle client and the logger, so the debug message can be
     * checked.
     */
    public static VmListingRouter createTest(ToggleClient releaseToggle, Logger logger) {
        return new VmListingRouter(releaseToggle, logger);
    }

    public boolean createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_INV_SYNC_VM_LISTING);
        boolean enabled = featureToggle.isEnabled();

        logger.debug("Openstack: new implementation of VM Listing is {}", enabled ? "enabled" : "disabled");
        return enabled;
    }
}
