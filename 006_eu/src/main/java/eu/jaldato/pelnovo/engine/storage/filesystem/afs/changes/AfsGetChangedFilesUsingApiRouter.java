/*
 * Reports whether changed files should be fetched through the file service API, by reading one
 * feature toggle. Each call asks the toggle client afresh and logs the result, so a toggle change
 * applies on the next check. Production and test factories differ only in where the client and
 * logger come from.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AfsGetChangedFilesUsingApiRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static AfsGetChangedFilesUsingApiRouter createProd() {
        // Takes the shared feature-toggle client from the registry and a logger named after this
        // class.
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new AfsGetChangedFilesUsingApiRouter(toggleManager, LogManager.getLogger(AfsGetChangedFilesUsingApiRouter.class));
    }

    /**
     * Lets tests inject a toggle client and logger, so both outcomes can be forced and the logged
     * lines checked.
     */
    public static AfsGetChangedFilesUsingApiRouter createTest(ToggleClient releaseToggle, Logger logger) {
        return new AfsGetChangedFilesUsingApiRouter(releaseToggle, logger);
    }

    public boolean isEnabled() {
        // The toggle is read again on every call and never cached, and each call writes one info
        // line.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.AFS_CHANGED_FILES_API);
        if (featureToggle.isEnabled()) {
            logger.info("Getting changed files using Nutanix Files API is enabled");
            return true;
        }
        logger.info("Getting changed files using Nutanix Files API is disabled");
        return false;
    }

    private AfsGetChangedFilesUsingApiRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
