/*
 * Tells callers whether the OpenShift sidepod route fix is on by reading the
 * OPENSHIFT_SIDEPOD_ROUTE_FIX toggle through a ToggleClient and logging the answer at info level.
 * createProd takes the client from Registry. createTest lets a test pass its own client and
 * logger.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.routers;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SidepodRouteFixRouter {
    private final ToggleClient toggleClient;
    private final Logger logger;

    /**
     * The client is fetched from Registry once and kept in a final field.
     */
    public static SidepodRouteFixRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new SidepodRouteFixRouter(toggleManager, LogManager.getLogger(SidepodRouteFixRouter.class));
    }

    public static SidepodRouteFixRouter createTest(ToggleClient releaseToggle, Logger logger) {
        return new SidepodRouteFixRouter(releaseToggle, logger);
    }

    /**
     * The toggle is read on every call rather than cached, so a change applies on the next call,
     * and each call logs one info line.
     */
    public boolean isEnabled() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSHIFT_SIDEPOD_ROUTE_FIX);
        if (featureToggle.isEnabled()) {
            logger.info("OpenShift sidepod route fix is enabled");
            return true;
        }
        logger.info("OpenShift sidepod route fix is disabled");
        return false;
    }

    private SidepodRouteFixRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
