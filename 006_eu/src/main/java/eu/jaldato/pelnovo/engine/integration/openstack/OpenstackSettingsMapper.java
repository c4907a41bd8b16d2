/*
 * Copies three OpenStack boolean flags from the node-config settings into the provider's settings
 * model.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;

public final class OpenstackSettingsMapper {

  private OpenstackSettingsMapper() {}

  /**
   * Null in gives null out, and the hypervisor manager config mapper relies on this.
   */
  public static OpenstackSettings map(OpenStackSettings settings) {
    if (settings == null) {
      return null;
    }
    return new OpenstackSettings(
        settings.isOpenstackDownloadImageFromGlance(),
        settings.isOpenstackScopeVmsToDomain(),
        settings.isOpenstackAutoScanAuthDomains());
  }
}
