/*
 * Client contract for listing networks; NutanixNetworkApiClient implements it over the Nutanix
 * REST API.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.network;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.network.response.NutanixNetworkListResponse;

public interface NutanixNetworkClient {
    NutanixNetworkListResponse listNetworks();
}
