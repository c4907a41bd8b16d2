/*
 * Maps the OPENSTACK_NEW_DATA_TRANSFER_MODULE feature toggle to a choice between the new and
 * legacy data transfer modules, logging the choice. Instances come from create, which takes the
 * toggle client and logger from the base registry, or are built inside the static isToggleEnabled,
 * which uses the registry's feature toggle client and a log4j logger for this class instead.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.router;

import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class OpenstackNewDataTransferModuleRouter {
    private final ToggleClient toggleClient;
    private final Logger logger;

    /**
     * Reads the toggle on each call; true only when the result reports enabled, otherwise the
     * legacy module is indicated.
     */
    public boolean isEnabled() {
        EnableDisableFeatureToggleResult featureToggle =
            toggleClient.get(FeatureToggleDefinitions.OPENSTACK_NEW_DATA_TRANSFER_MODULE);
        if (featureToggle.isEnabled()) {
            logger.info("New Data transfer module will be used");
            return true;
        } else {
            logger.info("Legacy Data transfer module will be used");
            return false;
        }
    }

    public static OpenstackNewDataTransferModuleRouter create() {
        BaseRegistry baseRegistry = Registry.base();
        return new OpenstackNewDataTransferModuleRouter(baseRegistry.toggleClient(),
            baseRegistry.logger());
    }

    /**
     * Builds a new router per call, so repeated calls each query the toggle client and each log
     * one line.
     */
    public static boolean isToggleEnabled() {
        OpenstackNewDataTransferModuleRouter newDataTransferRouter = new OpenstackNewDataTransferModuleRouter(
            Registry.featureToggleClient(), LogManager.getLogger());
        return newDataTransferRouter.isEnabled();
    }

    private OpenstackNewDataTransferModuleRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
