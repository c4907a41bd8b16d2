/*
 * Reads the new-data-transfer-module feature toggle and reports whether the new transfer path
 * should be used, logging the choice. Callers use the static isEnabled, which builds a throwaway
 * router from the registry's toggle client.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public final class NewDataTransferRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;


    /**
     * Queries the toggle on every call, so a changed toggle takes effect without recreating the
     * router; true means the new module.
     */
    public boolean createByToggle(){
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.NEW_DATA_TRANSFER_MODULE);
        if (featureToggle.isEnabled()){
            logger.info("New Data transfer module will be used");
            return true;
        } else {
            logger.info("Legacy Data transfer module will be used");
            return false;
        }
    }

    public static boolean isEnabled(){
        NewDataTransferRouter newDataTransferRouter = new NewDataTransferRouter(Registry.featureToggleClient(), LogManager.getLogger());
        return newDataTransferRouter.createByToggle();
    }

    /**
     * Private, so instances come only from the static isEnabled.
     */
    private NewDataTransferRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
