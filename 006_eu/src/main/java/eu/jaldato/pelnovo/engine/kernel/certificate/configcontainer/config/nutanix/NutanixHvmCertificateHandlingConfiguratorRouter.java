/*
 * Reports whether Nutanix HVM uses the old certificate handling configuration by reading the HVM
 * feature toggle. The answer is the inverse of the toggle's enabled state, and the choice is
 * logged at debug level. create takes the toggle client from the registry and a logger named for
 * this class.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.nutanix;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixHvmCertificateHandlingConfiguratorRouter implements NutanixCertificateHandlingConfiguratorRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static NutanixHvmCertificateHandlingConfiguratorRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new NutanixHvmCertificateHandlingConfiguratorRouter(
                toggleManager,
                LogManager.getLogger(NutanixHvmCertificateHandlingConfiguratorRouter.class));
    }

    @Override
    public boolean isLegacyCertificateHandlingConfigurationUsed() {
        // The toggle is asked on every call and nothing is kept between calls, so a changed toggle
        // affects the next call's answer.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.NUTANIX_HVM_NEW_CERTIFICATE_HANDLING_CONFIGURATION);
        // An enabled toggle means the new configurator, hence false; a disabled toggle yields
        // true.
        if(featureToggle.isEnabled()) {
            logger.debug("New Certificate Handling Configurator is used for Nutanix HVM");
            return false;
        } else {
            logger.debug("Old Certificate Handling Configurator is used for Nutanix HVM");
            return true;
        }
    }

    private NutanixHvmCertificateHandlingConfiguratorRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
