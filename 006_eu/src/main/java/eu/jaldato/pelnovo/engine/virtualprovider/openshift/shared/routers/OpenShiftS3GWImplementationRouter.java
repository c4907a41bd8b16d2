/*
 * Tells callers whether the OpenShift S3 GW implementation is on by reading a feature toggle
 * through a ToggleClient and logging the outcome at info level on each check. createProd takes the
 * client from Registry and uses a logger for this class. createTest takes both as arguments, so a
 * test can supply a stub toggle and capture the log lines.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.routers;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenShiftS3GWImplementationRouter {
    private final ToggleClient toggleClient;
    private final Logger logger;

    /**
     * Registry is consulted once here, so the router keeps the client it had at creation.
     */
    public static OpenShiftS3GWImplementationRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new OpenShiftS3GWImplementationRouter(
                toggleManager, LogManager.getLogger(OpenShiftS3GWImplementationRouter.class));
    }

    public static OpenShiftS3GWImplementationRouter createTest(
            ToggleClient releaseToggle, Logger logger) {
        return new OpenShiftS3GWImplementationRouter(releaseToggle, logger);
    }

    /**
     * Queries the toggle on every call with no caching, so a flipped toggle applies on the next
     * check; each call writes one info line, enabled or disabled.
     */
    public boolean isEnabled() {
        EnableDisableFeatureToggleResult featureToggle =
                toggleClient.get(FeatureToggleDefinitions.OPENSHIFT_SSS_GW_IMPLEMENTATION);
        if (featureToggle.isEnabled()) {
            logger.info("OpenShift S3 GW implementation is enabled");
            return true;
        }
        logger.info("OpenShift S3 GW implementation is disabled");
        return false;
    }

    private OpenShiftS3GWImplementationRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
