/*
 * Immutable record grouping one virtual machine's identifiers, key pair, flavor, attachments,
 * tags, and the hypervisor manager, cluster and hypervisor it belongs to. projectExternalId is the
 * only component marked with Lombok's @NonNull.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.HypervisorManagerRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;

import java.util.List;

import lombok.NonNull;

public record VirtualMachineRecord(
        String externalId,
        String imageExternalId,
        String name,
        KeyPairRecord keyPairName,
        @NonNull String projectExternalId,
        List<Attachment> attachments,
        FlavorResponse flavor,
        HypervisorManagerRecord hvm,
        HypervisorClusterRecord hvCluster,
        HypervisorRecord hv,
        List<String> tags
) {
}
