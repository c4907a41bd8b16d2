package eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.sync.dto;

import eu.jaldato.pelnovo.api.dto.securitygroups.SecurityGroupRecord;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventorySyncScope;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.infrastructure.ByHypervisorManagerAndProjectSecurityGroupFetcher;

import java.util.List;

/**
 * Security groups reported for a hypervisor manager; with a fetcher, only that project's groups
 * are compared.
 */
public record SecurityGroupSynchronizeRequest(String hypervisorManagerGuid, List<SecurityGroupRecord> securityGroups,
                                              ByHypervisorManagerAndProjectSecurityGroupFetcher fetcher,
                                              InventorySyncScope scope) {

    public SecurityGroupSynchronizeRequest(String hypervisorManagerGuid, List<SecurityGroupRecord> securityGroups,
                                           InventorySyncScope scope) {
        this(hypervisorManagerGuid, securityGroups, null, scope);
    }
}
