/*
 * Converts an openstack4j Network, or a domain Network, into one immutable record; only the
 * openstack4j path fills projects, subnets, flags and tenant.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network.SubnetRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;

import java.util.List;
import java.util.stream.Collectors;

import org.openstack4j.model.network.Network;

public record NetworkRecord(String name, ExternalId externalId, List<ProjectRecord> projects, boolean isShared, List<SubnetRecord> subnets, boolean routerExternal, String tenantId) {

    public static NetworkRecord of(Network network) {
        return new NetworkRecord(network.getName(), ExternalId.of(network.getId()),
                List.of(new ProjectRecord(network.getTenantId(), null, true, true, null, null)),
                network.isShared(),
                network.getNeutronSubnets() == null ? null : network.getNeutronSubnets().stream().map(SubnetRecord::of).collect(Collectors.toList()),
                network.isRouterExternal(), network.getTenantId()
        );
    }

    public static NetworkRecord of(eu.jaldato.pelnovo.engine.api.domain.Network network) {
        // Projects, subnets and tenant id are null and both flags false; the id goes through
        // ExternalId.createForTest, not ExternalId.of.
        return new NetworkRecord(network.getName(), ExternalId.createForTest(network.getUuid()), null, false, null, false, null);
    }
}
