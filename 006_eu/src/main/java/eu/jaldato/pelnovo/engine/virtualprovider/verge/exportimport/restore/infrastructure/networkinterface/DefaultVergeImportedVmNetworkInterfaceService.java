/*
 * Thin adapter over VergeClient for reading and changing the network interfaces of an imported VM.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.networkinterface;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.VergeUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface.VergeVmNetworkInterfaceResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "of")
public class DefaultVergeImportedVmNetworkInterfaceService implements VergeImportedVmNetworkInterfaceService {

    private final VergeClient client;

    @Override
    public VergeVmNetworkInterfaceResponse getVmNetworkInterfaces(String vmId) {
        // The client is called with the key derived by VergeUtil.getVmKey, not with the vmId
        // passed in.
        String vmKey = VergeUtil.getVmKey(vmId);
        return client.getVmNetworkInterfaces(vmKey);
    }

    @Override
    public boolean updateNetworkInterfaceVnet(String networkInterfaceId, String vnetId) {
        // Ids are passed to the client as given, and its boolean result is returned unchanged.
        return client.updateNetworkInterfaceVnet(networkInterfaceId, vnetId);
    }
}
