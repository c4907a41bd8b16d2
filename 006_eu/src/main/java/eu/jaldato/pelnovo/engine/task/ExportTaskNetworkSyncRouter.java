/*
 * Decides whether a network sync should run before an export task by reading the
 * EXPORT_TASK_NETWORK_SYNC feature toggle. The static factory passes the registry's toggle client
 * and a class logger to the private constructor. createByToggle then asks the client on each call
 * rather than keeping an earlier answer.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExportTaskNetworkSyncRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    /**
     * The only way to get an instance, because the constructor is private.
     */
    public static ExportTaskNetworkSyncRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new ExportTaskNetworkSyncRouter(toggleManager, LogManager.getLogger(ExportTaskNetworkSyncRouter.class));
    }

    /**
     * Returns the toggle's enabled flag unchanged and logs at debug level which branch was taken.
     */
    public boolean createByToggle() {
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.EXPORT_TASK_NETWORK_SYNC);
        if (featureToggle.isEnabled()) {
            logger.debug("Network sync before export task is enabled");
            return true;
        }
        logger.debug("Network sync before export task is disabled");
        return false;
    }

    private ExportTaskNetworkSyncRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
