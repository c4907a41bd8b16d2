/*
 * Declares network calls. The listDetails methods return raw openstack4j types, while the list
 * methods return domain records. Subnets and floating IPs are built from SDK models and come back
 * as domain records.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.floatingip.FloatingIpRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network.SubnetRecord;

import java.util.List;
import java.util.Set;

import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.model.network.Network;
import org.openstack4j.model.network.Subnet;

public interface NetworkOperations {

    List<? extends Network> listDetails();

    List<? extends NetFloatingIP> listFloatingIpDetails();

    List<NetworkRecord> list();

    /**
     * Overload narrowed to a set of network ids, which returns OsNetwork rather than
     * NetworkRecord, so the two list methods are not interchangeable.
     */
    List<OsNetwork> list(Set<String> networkIds);

    List<NetworkInterfaceCardRecord> listNetworkInterfaceCards();

    SubnetRecord createSubnet(Subnet osSubnet);

    FloatingIpRecord createFloatingIp(NetFloatingIP netfloatingIP);
}
