/*
 * Copies an inventory hypervisor manager context field by field into the OpenStack inventory-sync
 * record.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.HypervisorManagerContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.model.HypervisorManagerRecord;

public final class OpenstackHypervisorManagerRecordMapper {

  private OpenstackHypervisorManagerRecordMapper() {}

  public static HypervisorManagerRecord map(HypervisorManagerContext hypervisorManager) {
    // Arguments are positional. Here the endpoint interface type comes before the SSH key path,
    // unlike in the config mapper, so keep this order if the record changes.
    return new HypervisorManagerRecord(
        hypervisorManager.getInternalId(),
        hypervisorManager.getType(),
        hypervisorManager.getUrl(),
        hypervisorManager.getEndpointInterfaceType(),
        hypervisorManager.getSshKeyPath(),
        hypervisorManager.isDownloadImageFromGlance(),
        hypervisorManager.getRegion());
  }
}
