/*
 * Contract for listing VM network interfaces, fetching those of one VM, and pointing one interface
 * at a vnet.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.networkinterface;

public interface VergeNetworkInterfaceClient {
    VergeVmNetworkInterfaceListResponse listNetworkInterfaces();
    VergeVmNetworkInterfaceResponse getVmNetworkInterfaces(String vmId);
    boolean updateNetworkInterfaceVnet(String networkInterfaceId, String vnetId);
}
