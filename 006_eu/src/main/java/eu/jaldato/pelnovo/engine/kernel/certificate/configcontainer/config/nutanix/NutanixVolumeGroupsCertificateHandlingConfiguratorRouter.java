/*
 * Reports whether Nutanix Volume Groups use the old certificate handling configuration by reading
 * the Volume Groups feature toggle. The answer is the inverse of the toggle's enabled state, and
 * the choice is logged at debug level. create takes the toggle client from the registry and a
 * logger named for this class.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.nutanix;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixVolumeGroupsCertificateHandlingConfiguratorRouter implements NutanixCertificateHandlingConfiguratorRouter {

    private final ToggleClient toggleClient;
    private final Logger logger;

    public static NutanixVolumeGroupsCertificateHandlingConfiguratorRouter create() {
        ToggleClient toggleManager = Registry.featureToggleClient();
        return new NutanixVolumeGroupsCertificateHandlingConfiguratorRouter(
                toggleManager,
                LogManager.getLogger(NutanixVolumeGroupsCertificateHandlingConfiguratorRouter.class));
    }

    @Override
    public boolean isLegacyCertificateHandlingConfigurationUsed() {
        // The toggle is asked on every call and nothing is kept between calls, so a changed toggle
        // affects the next call's answer.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.NUTANIX_VOLUME_GROUPS_NEW_CERTIFICATE_HANDLING_CONFIGURATION);
        // An enabled toggle means the new configurator, hence false; a disabled toggle yields
        // true.
        if(featureToggle.isEnabled()) {
            logger.debug("New Certificate Handling Configurator is used for Nutanix Volume Groups");
            return false;
        } else {
            logger.debug("Old Certificate Handling Configurator is used for Nutanix Volume Groups");
            return true;
        }
    }

    private NutanixVolumeGroupsCertificateHandlingConfiguratorRouter(ToggleClient toggleClient, Logger logger) {
        this.toggleClient = toggleClient;
        this.logger = logger;
    }
}
