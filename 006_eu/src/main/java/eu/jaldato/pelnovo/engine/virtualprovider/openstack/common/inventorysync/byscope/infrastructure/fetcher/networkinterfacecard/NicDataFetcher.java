/*
 * Loads network interface card records through the connector's network service, but skips the
 * remote call when no virtual machines are supplied.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.networkinterfacecard;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;

import java.util.List;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class NicDataFetcher implements NetworkInterfaceCardFetcher {

    /**
     * Set once by the constructor; getData calls network() on it for every non-empty request.
     */
    OpenstackConnectorProvider openstackConnector;

    public NicDataFetcher(OpenstackConnectorProvider openstackConnector) {
        this.openstackConnector = openstackConnector;
    }

    @Override
    public List<NetworkInterfaceCardRecord> getData(List<OsVirtualMachine> detailedVms) {
        // Null and empty input are handled the same way: a warning is logged and an immutable
        // empty list is returned, so this branch never yields null.
        if (detailedVms == null || detailedVms.isEmpty()) {
            log.warn("No virtual machines provided");
            return List.of();
        }

        // The VM list serves only as a guard, and the result is the full listing from the network
        // service, not narrowed to these machines.
        return openstackConnector.network().listNetworkInterfaceCards();
    }
}
