/*
 * Reports whether the OPENSTACK_NEW_RESTORE feature toggle is on by asking the injected toggle
 * client. createProd builds the router from the logger and toggle client of the base registry.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.router;

import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class OpenStackNewRestoreRouter {

  private final Logger logger;
  private final ToggleClient toggleClient;

  public OpenStackNewRestoreRouter(Logger logger, ToggleClient toggleClient) {
    this.logger = logger;
    this.toggleClient = toggleClient;
  }

  /**
   * This is the production factory. The public constructor lets callers supply their own logger
   * and toggle client instead.
   */
  public static OpenStackNewRestoreRouter createProd() {
    BaseRegistry registry = Registry.base();
    return new OpenStackNewRestoreRouter(registry.logger(), registry.toggleClient());
  }

  /**
   * Queries the toggle client on every call and keeps no copy of the result.
   */
  public boolean isEnabled() {
    EnableDisableFeatureToggleResult featureToggle =
        toggleClient.get(FeatureToggleDefinitions.OPENSTACK_NEW_RESTORE);
    return featureToggle.isEnabled();
  }
}
