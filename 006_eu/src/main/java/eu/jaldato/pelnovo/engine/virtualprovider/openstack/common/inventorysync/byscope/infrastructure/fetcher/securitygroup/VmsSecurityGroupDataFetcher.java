/*
 * Security group fetcher limited to the groups the given VMs reference. It keeps a listed group
 * only when some VM in the same project names that group among its server security groups.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.securitygroup;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;

import java.util.List;
import java.util.Objects;

public class VmsSecurityGroupDataFetcher implements SecurityGroupFetcher {
    private final OpenstackConnectorProvider connector;
    private final List<OsVirtualMachine> virtualMachines;

    public static SecurityGroupFetcher of(OpenstackConnectorProvider connector, List<OsVirtualMachine> virtualMachines) {
        return new VmsSecurityGroupDataFetcher(connector, virtualMachines);
    }

    @Override
    public List<SecurityGroupRecord> getData() {
        // The remote listing is skipped when no VM has any security group. An empty VM list also
        // satisfies allMatch, so it returns empty.
        if (virtualMachines.stream().allMatch(vm -> vm.getServerSecurityGroupsResponse() == null || vm.getServerSecurityGroupsResponse().isEmpty())) {
            return List.of();
        }
        return connector.securityGroup().list().stream()
            .filter(group -> virtualMachines.stream().anyMatch(vm -> usesSecurityGroup(vm, group)))
            .toList();
    }

    /**
     * A match needs both the project id and the group name. Example: a VM in p1 with group web
     * keeps (p1, web) but drops (p2, web) and (p1, db). The null check is still needed here
     * because the earlier test only proves that some VM has groups.
     */
    private boolean usesSecurityGroup(OsVirtualMachine vm, SecurityGroupRecord group) {
        return Objects.equals(vm.getProjectExternalId(), group.projectExternalId()) &&
                vm.getServerSecurityGroupsResponse() != null &&
                vm.getServerSecurityGroupsResponse().stream()
                    .anyMatch(response -> Objects.equals(response.getName(), group.name()));
    }

    private VmsSecurityGroupDataFetcher(OpenstackConnectorProvider connector, List<OsVirtualMachine> virtualMachines) {
        this.connector = connector;
        this.virtualMachines = virtualMachines;
    }
}
