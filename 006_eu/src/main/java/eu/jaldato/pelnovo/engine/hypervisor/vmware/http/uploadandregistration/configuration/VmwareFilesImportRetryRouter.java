/*
 * Picks the upload-and-registration implementation at run time. createByToggle reads the
 * VMWARE_FILES_IMPORT_RETRY feature toggle on every call. When the toggle is on, it returns a new
 * retry-based instance wrapping the given handler. Otherwise it returns the caller's own
 * implementation unchanged, and the handler is not used.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.http.uploadandregistration.configuration;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.http.uploadandregistration.VmUploadAndRegistration;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.http.uploadandregistration.VmUploadRegistrationHandler;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.http.uploadandregistration.VmUploadRegistrationWithImprovedRetry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareFilesImportRetryRouter {
  private final Logger logger;
  private final ToggleClient toggleClient;

  private VmwareFilesImportRetryRouter(ToggleClient toggleClient, Logger logger) {
    this.logger = logger;
    this.toggleClient = toggleClient;
  }

  /**
   * Takes the toggle client from the shared Registry and gives the router its own class logger.
   */
  public static VmwareFilesImportRetryRouter create() {
    ToggleClient propertiesManager = Registry.featureToggleClient();
    return new VmwareFilesImportRetryRouter(propertiesManager, LogManager.getLogger(VmwareFilesImportRetryRouter.class));
  }

  public VmUploadAndRegistration createByToggle(VmUploadRegistrationHandler registrationHandler,
                                               VmUploadAndRegistration vmUploadAndRegistration) {
    // The toggle is read on each call rather than once at creation, so a change takes effect on
    // the next import without rebuilding the router.
    EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.VMWARE_FILES_IMPORT_RETRY);

    if (featureToggle.isEnabled()) {
      logger.info("Experimental Vmware Import Files Retry is used");
      return VmUploadRegistrationWithImprovedRetry.create(registrationHandler);
    }

    logger.info("Legacy Vmware Import Files Retry is used");

    // The fallback is returned as passed in, so a null here reaches the caller as null.
    return vmUploadAndRegistration;
  }
}
