/*
 * Immutable carrier for one virtual machine: its external, image and project identifiers, name,
 * key pair, attachments, flavor, and its placement on a hypervisor manager, cluster and host.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.HypervisorManagerRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.KeyPairRecord;

import java.util.List;

import lombok.NonNull;

public record VirtualMachineRecord(String externalId, String imageExternalId, String name, KeyPairRecord keyPairName,
                                   @NonNull String projectExternalId,
                                   List<Attachment> attachments, FlavorResponse flavor,
                                   HypervisorManagerRecord hvm, HypervisorClusterRecord hvCluster, HypervisorRecord hv) {

}
