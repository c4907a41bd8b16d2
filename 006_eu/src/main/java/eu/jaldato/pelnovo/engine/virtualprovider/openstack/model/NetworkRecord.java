/*
 * Builds a network record from either a Neutron network or a domain Network. It carries the name,
 * external id, owning projects, sharing and router-external flags, and subnets.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.network.SubnetRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;

import java.util.List;
import java.util.stream.Collectors;

import org.openstack4j.model.network.Network;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;

public record NetworkRecord(String name, ExternalId externalId, List<ProjectRecord> projects, boolean isShared,
                            List<SubnetRecord> subnets, boolean routerExternal) {

    /**
     * The tenant id becomes one ProjectRecord with both booleans true. Subnets stay null when
     * Neutron returns none; otherwise each one is mapped through SubnetRecord.of.
     */
    public static NetworkRecord of(Network network) {
        return new NetworkRecord(
                network.getName(),
                ExternalId.of(network.getId()),
                List.of(new ProjectRecord(network.getTenantId(), null, true, true, null, null)),
                network.isShared(),
                network.getNeutronSubnets() == null ? null
                        : network.getNeutronSubnets().stream().map(SubnetRecord::of).collect(Collectors.toList()),
                network.isRouterExternal()
        );
    }
    /**
     * Only name and id are filled, with the id made through ExternalId.createForTest. Projects and
     * subnets are null and both flags are false.
     */
    public static NetworkRecord of(eu.jaldato.pelnovo.engine.api.domain.Network network) {
        return new NetworkRecord(
                network.getName(),
                ExternalId.createForTest(network.getUuid()),
                null,
                false,
                null,
                false
        );
    }
}
