/*
 * Contract for fetching network interface card records for a list of virtual machines;
 * NicDataFetcher implements it through the OpenStack connector.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.networkinterfacecard;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;

import java.util.List;

public interface NetworkInterfaceCardFetcher {

    List<NetworkInterfaceCardRecord> getData(List<OsVirtualMachine> detailedVms);

}
