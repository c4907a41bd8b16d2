/*
 * Decides from the OpenStack new-data-transfer-module toggle whether the new transfer module is
 * used, and logs which one was chosen. There are two static ways in: create takes the toggle
 * client and logger from the base registry, for callers that keep the router. isToggleEnabled
 * builds a one-off router from the registry's toggle client and a Log4j logger and answers at
 * once.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public final class OpenstackNewDataTransferModuleRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;


    /**
     * The toggle is fetched on each call rather than cached, so the answer follows the current
     * toggle state.
     */
    public boolean isEnabled(){
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.OPENSTACK_NEW_DATA_TRANSFER_MODULE);
        if (featureToggle.isEnabled()){
            logger.info("New Data transfer module will be used");
            return true;
        } else {
            logger.info("Legacy Data transfer module will be used");
            return false;
        }
    }

    public static OpenstackNewDataTransferModuleRouter create(){
        BaseRegistry baseRegistry = Registry.base();
        return new OpenstackNewDataTransferModuleRouter(baseRegistry.toggleClient(), baseRegistry.logger());
    }

    public static boolean isToggleEnabled(){
        OpenstackNewDataTransferModuleRouter newDataTransferRouter = new OpenstackNewDataTransferModuleRouter(Registry.featureToggleClient(), LogManager.getLogger());
        return newDataTransferRouter.isEnabled();
    }

    private OpenstackNewDataTransferModuleRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
