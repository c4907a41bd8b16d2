/*
 * Declares network interface listing: one call lists all cards, the other takes a VM external id,
 * and both return the same card list response type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.networkinterface;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.networkinterface.response.NutanixNetworkInterfaceCardListResponse;

public interface NutanixNetworkInterfaceClient {

    NutanixNetworkInterfaceCardListResponse listNetworkInterfaces();
    NutanixNetworkInterfaceCardListResponse listNetworkInterfaces(String vmExternalId);
}
