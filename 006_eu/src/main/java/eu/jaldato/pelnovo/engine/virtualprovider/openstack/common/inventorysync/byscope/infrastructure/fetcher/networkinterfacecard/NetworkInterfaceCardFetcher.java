/*
 * Defines the contract for fetching network interface card records, given a list of detailed
 * OpenStack virtual machines.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.networkinterfacecard;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;

import java.util.List;

public interface NetworkInterfaceCardFetcher {
    List<NetworkInterfaceCardRecord> getData(List<OsVirtualMachine> detailedVms);
}
