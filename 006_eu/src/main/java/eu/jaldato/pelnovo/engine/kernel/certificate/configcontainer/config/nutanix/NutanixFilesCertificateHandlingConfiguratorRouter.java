/*
 * Reports whether Nutanix Files uses the old certificate handling configuration by reading the
 * Files feature toggle. The answer is the inverse of the toggle's enabled state, and the choice is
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

public class NutanixFilesCertificateHandlingConfiguratorRouter implements NutanixCertificateHandlingConfiguratorRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static NutanixFilesCertificateHandlingConfiguratorRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new NutanixFilesCertificateHandlingConfiguratorRouter(
                toggleManager,
                LogManager.getLogger(NutanixFilesCertificateHandlingConfiguratorRouter.class));
    }

    @Override
    public boolean isLegacyCertificateHandlingConfigurationUsed() {
        // The toggle is asked on every call and nothing is kept between calls, so a changed toggle
        // affects the next call's answer.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.NUTANIX_FILES_NEW_CERTIFICATE_HANDLING_CONFIGURATION);
        // An enabled toggle means the new configurator, hence false; a disabled toggle yields
        // true.
        if(featureToggle.isEnabled()) {
            logger.debug("New Certificate Handling Configurator is used for Nutanix Files");
            return false;
        } else {
            logger.debug("Old Certificate Handling Configurator is used for Nutanix Files");
            return true;
        }
    }

    private NutanixFilesCertificateHandlingConfiguratorRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
