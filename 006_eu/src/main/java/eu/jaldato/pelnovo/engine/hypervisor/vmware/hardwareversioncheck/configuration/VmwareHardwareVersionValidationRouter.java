/*
 * Picks the HardwareVersionValidator to use for a VMware connection from a feature toggle read
 * through the registry's toggle client. When the toggle is enabled, it returns a
 * NewHardwareVersionValidator wired to the given connection. Otherwise it returns an
 * OldHardwareVersionValidator, which is built without the connection. Each call logs which of the
 * two it created.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.configuration;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.core.NewHardwareVersionValidator;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.legacy.OldHardwareVersionValidator;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase.HardwareVersionValidator;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareHardwareVersionValidationRouter {
    private final Logger logger;
    private final ToggleClient toggleClient;

    private VmwareHardwareVersionValidationRouter(ToggleClient toggleClient, Logger logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    /**
     * The constructor is private, so this factory is the way in; it takes the toggle client from
     * the shared Registry and a logger named after this class.
     */
    public static VmwareHardwareVersionValidationRouter create() {
        ToggleClient propertiesManager = Registry.featureToggleClient();
        return new VmwareHardwareVersionValidationRouter(propertiesManager, LogManager.getLogger(VmwareHardwareVersionValidationRouter.class));
    }

    public HardwareVersionValidator createByToggle(Connection connection) {
        // The toggle is read again on every call. A validator already returned keeps its kind even
        // if the toggle changes later.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.VMWARE_HARDWARE_VERSION_VALIDATION);
        if (featureToggle.isEnabled()) {
            logger.info("Experimental NewHardwareVersionValidator is created");
            return NewHardwareVersionValidator.toProd(logger, connection);
        } else {
            logger.info("Legacy OldHardwareVersionValidator is created (no hardware version validation)");
            return new OldHardwareVersionValidator();
        }
    }
}
