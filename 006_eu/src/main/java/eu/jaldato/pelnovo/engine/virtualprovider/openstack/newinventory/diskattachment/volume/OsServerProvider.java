/*
 * Fetches OpenStack server records through the connector for the disk-attachment inventory. The
 * task type fixed at construction decides between fetching one server for an export and listing
 * every server.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.volume;

import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.Collections;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
class OsServerProvider implements ServerProvider {

  private static final Logger log = LogManager.getLogger(OsServerProvider.class);

  private final OpenstackConnectorProvider openstackConnector;

  private final TaskType taskType;

  @Override
  public List<OsVirtualMachine> getOpenstackServers(List<VmDto> vms) {
    // For EXPORT only the first VM's external id is used and any further VMs are ignored. An empty
    // list, even for EXPORT, takes the listAll path below.
    if (taskType.equals(TaskType.EXPORT) && !vms.isEmpty()) {
      log.debug("Fetch one instance for export task");
      return Collections.singletonList(openstackConnector.server().get(vms.get(0).getExternalId()));
    }
    log.debug("Fetch multiple instances");
    // Returns every server the connector lists, not just those matching vms.
    return openstackConnector.server().listAll();
  }
}
