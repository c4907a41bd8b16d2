package eu.jaldato.pelnovo.api.inventory.scoped.shared;

import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.exception.InventoryException;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * What the steps of one sync task share: the local items already read or created, by external id.
 */
public class InventoryCache {

    @Getter
    @Setter
    private HypervisorManager hypervisorManager;
    private final Map<String, VirtualMachine> vms = new HashMap<>();
    private final Map<String, Project> projects = new HashMap<>();
    private final Map<String, Hypervisor> hypervisors = new HashMap<>();
    private final Map<String, AuthenticationDomain> domains = new HashMap<>();
    @Getter
    private final List<String> domainAccessKeyGuids = new ArrayList<>();
    @Getter
    private AuthenticationDomain targetAuthenticationDomain;

    /**
     * With THROW_EXCEPTION two local VMs of one external id stop the sync; otherwise the first wins.
     */
    public void putVmsToCache(List<VirtualMachine> virtualMachines, DuplicateStrategy strategy) {
        for (VirtualMachine vm : virtualMachines) {
            VirtualMachine previous = vms.putIfAbsent(vm.getUuid(), vm);
            if (previous != null && previous != vm && strategy == DuplicateStrategy.THROW_EXCEPTION
                    && !previous.getGuid().equals(vm.getGuid())) {
                throw new InventoryException("Duplicate VM " + vm.getUuid());
            }
        }
    }

    public VirtualMachine getVm(String externalId) {
        return vms.get(externalId);
    }

    public void putProject(Project project) {
        projects.put(project.getUuid(), project);
    }

    public Project getProject(String externalId) {
        return externalId == null ? null : projects.get(externalId);
    }

    public void putHypervisor(Hypervisor hypervisor) {
        hypervisors.put(hypervisor.getGuid(), hypervisor);
        hypervisors.put(hypervisor.getHost(), hypervisor);
    }

    /**
     * The hypervisor by the server's id, else by host name.
     */
    public Hypervisor getHypervisor(String internalId, String host) {
        Hypervisor byId = internalId == null ? null : hypervisors.get(internalId);
        return byId != null ? byId : host == null ? null : hypervisors.get(host);
    }

    public void putAuthenticationDomain(AuthenticationDomain domain) {
        domains.put(domain.getDomainId(), domain);
    }

    public void selectTargetAuthenticationDomain(String domainId) {
        targetAuthenticationDomain = domains.get(domainId);
    }

    public void putDomainLocalDomainSyncAccessKeysFromVmToCache(List<String> accessKeyGuids) {
        domainAccessKeyGuids.addAll(accessKeyGuids);
    }
}
