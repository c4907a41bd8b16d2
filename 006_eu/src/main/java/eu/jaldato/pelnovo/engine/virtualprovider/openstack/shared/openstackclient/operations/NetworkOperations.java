/*
 * Declares a list of NetworkRecord values and subnet creation, which takes an openstack4j Subnet
 * and returns the project's SubnetRecord.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.operations;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network.SubnetRecord;

import java.util.List;

import org.openstack4j.model.network.Subnet;

public interface NetworkOperations {
    List<NetworkRecord> list();

    SubnetRecord createSubnet(Subnet subnet);
}
