/*
 * Contract for reading virtual networks: list them all, find one by name or id, list the networks
 * a VM's NICs attach to, and list the IP addresses in use on one network. VergeNetworkApiClient
 * implements it over REST.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkIpAddressListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkResponse;

public interface VergeNetworkClient {

    VergeNetworkListResponse listNetworks();

    VergeNetworkResponse getNetworkByName(String networkName);

    VergeNetworkResponse getNetworkById(String networkId);

    VergeNetworkListResponse getVmNetworks(String vmId);

    VergeNetworkIpAddressListResponse getUsedIpAddresses(String networkId);
}
