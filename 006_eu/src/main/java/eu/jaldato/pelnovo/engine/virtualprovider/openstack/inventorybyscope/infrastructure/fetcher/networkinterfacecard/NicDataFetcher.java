/*
 * Supplies network interface card records through the OpenStack connector once a non-empty list of
 * VMs is passed in.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.networkinterfacecard;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;

public class NicDataFetcher implements NetworkInterfaceCardFetcher {
    
    /**
     * Package-private connector, set once by the constructor; it is the only source of the
     * returned records.
     */
    OpenstackConnectorProvider openstackConnector;
    
    public NicDataFetcher(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }
    
    @Override
    public List<NetworkInterfaceCardRecord> getData(List<OsVirtualMachine> detailedVms) {
        
        // The VMs only gate the call: null or empty input throws, otherwise nicList() is returned
        // as is, without filtering by these VMs.
        if (detailedVms == null || detailedVms.isEmpty()) {
            throw new IllegalArgumentException("No virtual machines provided");
        }
        
        return openstackConnector.nicList();
    }
    
}
