/*
 * Reads the NEW_DATA_TRANSFER_MODULE feature toggle through a ToggleClient and turns it into a
 * choice between the new and legacy data transfer modules, logging which one was picked. The
 * static isEnabled entry point builds a new instance from the registry's feature toggle client on
 * each call, so the toggle is queried every time.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class DiscontinuedDataTransferRouter {
    private final ToggleClient toggleClient;
    private final Logger logger;

    /**
     * Returns true only when the toggle result reports enabled; any other result selects the
     * legacy path, and each call writes one info line.
     */
    public boolean createByToggle() {
        EnableDisableFeatureToggleResult featureToggle =
            toggleClient.get(FeatureToggleDefinitions.NEW_DATA_TRANSFER_MODULE);
        if (featureToggle.isEnabled()) {
            logger.info("New Data transfer module will be used");
            return true;
        } else {
            logger.info("Legacy Data transfer module will be used");
            return false;
        }
    }

    public static boolean isEnabled() {
        DiscontinuedDataTransferRouter newDataTransferRouter = new DiscontinuedDataTransferRouter(
            Registry.featureToggleClient(), LogManager.getLogger());
        return newDataTransferRouter.createByToggle();
    }

    private DiscontinuedDataTransferRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
