/*
 * Decides whether VMware certificate handling uses the new configurator by reading a feature
 * toggle each time it is asked. The constructor is private, so instances come only from
 * createProd, which takes the toggle client from the registry and a class logger.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareCertificateHandlingConfiguratorRouter {

  private final ToggleClient toggleClient;
  private final Logger logger;

  public static VmwareCertificateHandlingConfiguratorRouter createProd() {
    var toggleManager = Registry.featureToggleClient();
    return new VmwareCertificateHandlingConfiguratorRouter(toggleManager, LogManager.getLogger(VmwareCertificateHandlingConfiguratorRouter.class));
  }

  /**
   * Unlike the Citrix router, the result follows the toggle directly: enabled returns true and
   * disabled returns false, with a debug line naming the choice.
   */
  public boolean isNewCertificateHandlingConfiguratorUsed() {
    EnableDisableFeatureToggleResult featureToggle = toggleClient.get(
        FeatureToggleDefinitions.VMWARE_NEW_CERTIFICATE_HANDLING_CONFIGURATION);
    if (featureToggle.isEnabled()) {
      logger.debug("New Certificate Handling Configurator is used for VMware");
      return true;
    }
    logger.debug("Old Certificate Handling Configurator is used for VMware");
    return false;
  }

  private VmwareCertificateHandlingConfiguratorRouter(ToggleClient toggleClient, Logger logger) {
    this.toggleClient = toggleClient;
    this.logger = logger;
  }
}
