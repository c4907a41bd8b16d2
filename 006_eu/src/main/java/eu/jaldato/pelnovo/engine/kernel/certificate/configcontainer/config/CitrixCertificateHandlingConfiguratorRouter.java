/*
 * Decides whether Citrix certificate handling stays on the legacy configurator by reading a
 * feature toggle each time it is asked. The constructor is private, so instances come only from
 * create, which takes the toggle client from the registry and a class logger that
 * isLegacyCertificateHandlingConfigurationUsed then uses.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CitrixCertificateHandlingConfiguratorRouter {

  private final ToggleClient toggleClient;
  private final Logger logger;

  public static CitrixCertificateHandlingConfiguratorRouter create() {
    var toggleManager = Registry.featureToggleClient();
    return new CitrixCertificateHandlingConfiguratorRouter(toggleManager, LogManager.getLogger(CitrixCertificateHandlingConfiguratorRouter.class));
  }

  /**
   * The answer is the inverse of the toggle: enabled returns false (new configurator) and disabled
   * returns true (legacy), with a debug line naming the choice.
   */
  public boolean isLegacyCertificateHandlingConfigurationUsed() {
    EnableDisableFeatureToggleResult featureToggle = toggleClient.get(
        FeatureToggleDefinitions.CITRIX_NEW_CERTIFICATE_HANDLING_CONFIGURATION);
    if (featureToggle.isEnabled()) {
      logger.debug("New Certificate Handling Configurator is used for Citrix");
      return false;
    }
    logger.debug("Old Certificate Handling Configurator is used for Citrix");
    return true;
  }

  private CitrixCertificateHandlingConfiguratorRouter(ToggleClient toggleClient, Logger logger) {
    this.toggleClient = toggleClient;
    this.logger = logger;
  }
}
