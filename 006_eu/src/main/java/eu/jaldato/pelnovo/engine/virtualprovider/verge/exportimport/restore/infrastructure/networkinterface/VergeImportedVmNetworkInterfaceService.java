/*
 * Contract for listing an imported VM's network interfaces and attaching one of them to another
 * vnet by id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.networkinterface;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeVmNetworkInterfaceResponse;

public interface VergeImportedVmNetworkInterfaceService {

    VergeVmNetworkInterfaceResponse getVmNetworkInterfaces(String vmId);

    boolean updateNetworkInterfaceVnet(String networkInterfaceId, String vnetId);
}
