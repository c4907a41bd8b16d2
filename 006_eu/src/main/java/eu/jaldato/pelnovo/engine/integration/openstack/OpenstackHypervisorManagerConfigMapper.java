/*
 * Converts the domain hypervisor manager into the OpenStack config record, copying its identity,
 * endpoint and SSH fields and nesting the mapped OpenStack settings.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;

public final class OpenstackHypervisorManagerConfigMapper {

  private OpenstackHypervisorManagerConfigMapper() {}

  public static OpenstackHypervisorManagerConfig map(HypervisorManager hypervisorManager) {
    // Null in gives null out.
    if (hypervisorManager == null) {
      return null;
    }
    return new OpenstackHypervisorManagerConfig(
        hypervisorManager.getGuid(),
        hypervisorManager.getType(),
        hypervisorManager.getUrl(),
        hypervisorManager.getSshKeyPath(),
        hypervisorManager.getRegion(),
        hypervisorManager.getEndpointInterfaceType(),
        OpenstackSettingsMapper.map(hypervisorManager.getOpenStackSettings()));
  }
}
