/*
 * Builds an ApiSelector for a pair of API clients according to the
 * NUTANIX_USE_CENTRAL_WHEN_AVAILABLE feature toggle. When the toggle is enabled it returns a
 * ConsistentApiSelector, otherwise a LegacyApiSelector, and both get the same effectiveApi, api
 * and isPrismCentral. createProd takes the toggle client from Registry and a class logger, while
 * createTest accepts both as arguments so tests can check the decision and its log lines.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection.configuration;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection.ApiSelector;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection.ConsistentApiSelector;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection.LegacyApiSelector;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixUseCentralWhenAvailableRouter {

    private final Logger logger;
    private final ToggleClient toggleClient;

    private NutanixUseCentralWhenAvailableRouter(ToggleClient toggleClient, Logger logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    public static NutanixUseCentralWhenAvailableRouter createProd() {
        ToggleClient toggleClient = Registry.featureToggleClient();
        return new NutanixUseCentralWhenAvailableRouter(toggleClient, LogManager.getLogger(NutanixUseCentralWhenAvailableRouter.class));
    }

    /**
     * Takes the toggle client and logger as arguments. Because the constructor is private, this
     * method and createProd are the only ways to build an instance.
     */
    public static NutanixUseCentralWhenAvailableRouter createTest(ToggleClient toggleClient, Logger logger) {
        return new NutanixUseCentralWhenAvailableRouter(toggleClient, logger);
    }

    public <R> ApiSelector<NutanixApi, R> createByToggle(NutanixApi effectiveApi, NutanixApi api, boolean isPrismCentral) {
        // The toggle is read on every call, so switching it affects selectors created afterwards
        // but not the ones already handed out.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.NUTANIX_USE_CENTRAL_WHEN_AVAILABLE);

        if (featureToggle.isEnabled()) {
            logger.info("Experimental Nutanix API Selection is created");
            return ConsistentApiSelector.toProd(effectiveApi, api, isPrismCentral);
        } else {
            logger.info("Legacy Nutanix API Selection is created");
            return LegacyApiSelector.create(effectiveApi, api, isPrismCentral);
        }
    }

}
