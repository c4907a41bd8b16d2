/*
 * Reports whether the OPENSHIFT_VELERO_RESTORE_FIX feature toggle is on, logging the outcome on
 * each check. createProd wires it to the registry's feature toggle client and a logger named for
 * this class, while createTest accepts both collaborators so a caller can supply its own toggle
 * client and logger.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.routers;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenShiftVeleroRestoreFixRouter {
    private final ToggleClient toggleClient;
    private final Logger logger;

    public static OpenShiftVeleroRestoreFixRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new OpenShiftVeleroRestoreFixRouter(toggleManager, LogManager.getLogger(OpenShiftVeleroRestoreFixRouter.class));
    }

    public static OpenShiftVeleroRestoreFixRouter createTest(ToggleClient releaseToggle, Logger logger) {
        return new OpenShiftVeleroRestoreFixRouter(releaseToggle, logger);
    }

    /**
     * The toggle client is asked on each call and nothing is cached here; only an enabled result
     * returns true, and either branch writes one info line.
     */
    public boolean isEnabled() {
        EnableDisableFeatureToggleResult featureToggle =
            toggleClient.get(FeatureToggleDefinitions.OPENSHIFT_VELERO_RESTORE_FIX);
        if (featureToggle.isEnabled()) {
            logger.info("OpenShift/K8s Velero restore fix is enabled");
            return true;
        } else {
            logger.info("OpenShift/K8s Velero restore fix is disabled");
            return false;
        }
    }

    private OpenShiftVeleroRestoreFixRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
