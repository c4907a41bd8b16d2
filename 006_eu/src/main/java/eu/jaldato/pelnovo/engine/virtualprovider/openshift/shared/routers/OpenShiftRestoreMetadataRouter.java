/*
 * Decides from a feature toggle whether an OpenShift or Kubernetes restore merges metadata,
 * keeping existing labels, or overwrites them. The constructor is private, so instances come from
 * the two factories. createProd takes the toggle client from the shared Registry and a logger for
 * this class, while createTest accepts both from the caller. createByToggle reads the toggle on
 * every call, so a change takes effect on the next call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.routers;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class OpenShiftRestoreMetadataRouter {
    private final ToggleClient toggleClient;
    private final Logger logger;

    public static OpenShiftRestoreMetadataRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new OpenShiftRestoreMetadataRouter(toggleManager, LogManager.getLogger(OpenShiftRestoreMetadataRouter.class));
    }

    public static OpenShiftRestoreMetadataRouter createTest(ToggleClient releaseToggle, Logger logger) {
        return new OpenShiftRestoreMetadataRouter(releaseToggle, logger);
    }

    /**
     * Returns true when the toggle is on, meaning labels are preserved, and false otherwise; each
     * outcome is logged at debug level.
     */
    public boolean createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSHIFT_DEPLOYMENT_RESTORED_WITHOUT_METADATA_FIX);
        if (featureToggle.isEnabled()) {
            logger.debug("OpenShift/K8s restore metadata merge strategy is enabled (preserving labels)");
            return true;
        }
        logger.debug("OpenShift/K8s restore metadata merge strategy is disabled (overwriting labels)");
        return false;
    }

    private OpenShiftRestoreMetadataRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
