/*
 * Fetches OpenStack server records through the connector for the VMs being synced. An export with
 * a non-empty VM list fetches only the server of the first VM, by its external id. Any other case
 * lists all servers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.volume;

import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDto;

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
        // For an export, VMs after the first are ignored. An empty VM list falls back to listing
        // all servers, even for an export.
        if(taskType.equals(TaskType.EXPORT) && !vms.isEmpty()){
            log.debug("Fetch one instance for export task");
            // singletonList returns an immutable list of size one. If the connector returns null
            // for the id, that single element is null.
            return Collections.singletonList(openstackConnector.server().get(vms.get(0).getExternalId()));
        } else {
            log.debug("Fetch multiple instances");
            return openstackConnector.server().listAll();
        }
    }
}
