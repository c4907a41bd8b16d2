/*
 * Decides from the FAKE_HVM feature toggle whether the fake hypervisor manager should be used. The
 * constructor is private, so createProd wires the toggle client and logger from the base registry.
 * createByToggle then reads the toggle and logs a debug line whichever way it goes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager;

import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.Logger;

public class FakeHvmRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static FakeHvmRouter createProd() {
        BaseRegistry registry = Registry.base();
        return new FakeHvmRouter(registry.toggleClient(), registry.logger());
    }

    public boolean createByToggle() {
        // The toggle is read on every call instead of being stored in a field.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.FAKE_HVM);
        if (featureToggle.isEnabled()) {
            logger.debug("Fake hvm is enabled");
            return true;
        }
        logger.debug("Fake hvm is disabled");
        return false;
    }

    /**
     * Private, so instances are created only through createProd.
     */
    private FakeHvmRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
