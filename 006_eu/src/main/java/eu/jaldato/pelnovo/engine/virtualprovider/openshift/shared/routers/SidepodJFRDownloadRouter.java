/*
 * Tells callers whether OpenShift JFR download is on by reading the OPENSHIFT_JFR_DOWNLOAD toggle
 * through a ToggleClient and logging the result at info level. createProd wires the client from
 * Registry with a logger for this class. createTest accepts both so tests can inject them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.routers;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SidepodJFRDownloadRouter {
    private final ToggleClient toggleClient;
    private final Logger logger;

    /**
     * Registry is read once here; the client is then held for the router's lifetime.
     */
    public static SidepodJFRDownloadRouter createProd() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new SidepodJFRDownloadRouter(
                toggleManager, LogManager.getLogger(SidepodJFRDownloadRouter.class));
    }

    public static SidepodJFRDownloadRouter createTest(ToggleClient releaseToggle, Logger logger) {
        return new SidepodJFRDownloadRouter(releaseToggle, logger);
    }

    /**
     * Each call queries the toggle afresh and logs one info line, so frequent checks produce
     * frequent log output.
     */
    public boolean isEnabled() {
        EnableDisableFeatureToggleResult featureToggle =
                toggleClient.get(FeatureToggleDefinitions.OPENSHIFT_JFR_DOWNLOAD);
        if (featureToggle.isEnabled()) {
            logger.info("OpenShift JFR download is enabled");
            return true;
        }
        logger.info("OpenShift JFR download is disabled");
        return false;
    }

    private SidepodJFRDownloadRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
