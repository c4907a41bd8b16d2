/*
 * Converts the networks listed from OpenStack into core network entries tied to the hypervisor
 * manager's internal id and marked present. Project membership comes from the project inventory: a
 * shared network lists no projects, while any other network lists every project external id known
 * to that inventory. Instances come from of, and a null network list is rejected.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.NetworkCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.NetworkListCoreInv;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core.exception.OpenstackDaInvSyncException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.NetworkListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.NetworkOpenstack;

import java.util.Set;
import java.util.stream.Collectors;

class NetworkInventory {

    private final NetworkListOpenstack networkListOpenstack;
    private final ProjectInventory projectInventory;

    private final String openstackInternalId;

    private NetworkInventory(NetworkListOpenstack networkListOpenstack, ProjectInventory projectInventory, String openstackInternalId) {
        // Fails with the module's internal sync exception, so a broken client is reported at
        // construction rather than later when the networks are listed.
        if (networkListOpenstack == null) {
            throw OpenstackDaInvSyncException.internal("Network list in openstack client cannot be null" +
                    " - openstack client illegal implementation");
        }
        this.openstackInternalId = openstackInternalId;
        this.networkListOpenstack = networkListOpenstack;
        this.projectInventory = projectInventory;
    }

    static NetworkInventory of(NetworkListOpenstack networkListOpenstack, ProjectInventory projectInventory,
                               String openstackInternalId) {
        return new NetworkInventory(networkListOpenstack, projectInventory, openstackInternalId);
    }


    NetworkListCoreInv toInventory(ProjectInventory.ScopeByDomainSettings scopeByDomainSettings) {
        // One entry per network, in the order the client lists them.
        var networkDTOList = networkListOpenstack.list().stream()
                .map(this::toNetworkDto)
                .collect(Collectors.toList());

        return NetworkListCoreInv.of(networkDTOList);
    }

    private NetworkCoreInv toNetworkDto(NetworkOpenstack network) {
        return NetworkCoreInv.builder()
                .externalId(network.getId())
                .name(network.getName())
                .hypervisorManagerInternalId(openstackInternalId)
                .present(true)
                .projectExternalIdList(getProjectExternalIdList(network.isShared()))
                .build();
    }

    /**
     * Example: a shared network gets the empty immutable Set.of(), while with projects p1 and p2
     * in the inventory each unshared network gets the same {p1, p2}.
     */
    private Set<String> getProjectExternalIdList(boolean shared) {
        if (shared) {
            return Set.of();
        } else
            return projectInventory.listExternalIds();
    }
}
