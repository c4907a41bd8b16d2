/*
 * Builds and caches one SSH host-operations object per hypervisor of a single hypervisor manager,
 * keyed by hypervisor guid. Each public lookup first resolves a hypervisor through the infra
 * repositories: every KVM hypervisor of the manager, one host by guid, or the host running a
 * snapshot's protected VM. It then passes through add, which returns the cached object or creates
 * and stores a new one. Every new object receives the same disk filter, which is built once per
 * manager on first use. The list-by-UUID flag is false only for objects first created by
 * fetchAllLibvirtHypervisors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackSshTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class LibvirtListManager {

    private static final Logger log = LogManager.getLogger(LibvirtListManager.class);
    private final OpenstackHypervisorManagerConfig hvManager;
    private final Task task;
    private final OpenstackSshTaskOperations sshTask;
    private final OpenStackApiFactory apiFactory;
    /**
     * Entries are never removed, so a guid keeps the object and flag from its first creation,
     * whatever flag later lookups would pass.
     */
    private final Map<String, OpenstackSshHostOperations> hostOperationsByGuid;
    /**
     * Filled lazily by createOpenstackDiskFilter and then shared by every host created afterwards.
     */
    private OpenStackDiskFilter openstackDiskFilter;
    private final OpenstackInfra infra;

    public LibvirtListManager(OpenstackHypervisorManagerConfig hvManager, Task task, OpenstackSshTaskOperations sshTask,
                              OpenStackApiFactory apiFactory, OpenstackInfra infra) {
        this.hvManager = hvManager;
        this.task = task;
        this.sshTask= sshTask;
        this.apiFactory= apiFactory;
        this.hostOperationsByGuid = new HashMap<>();
        this.infra= infra;
    }

    public List<OpenstackSshHostOperations> fetchAllLibvirtHypervisors() {

        // Only KVM hypervisors are added, with listing by UUID switched off; a hypervisor already
        // cached keeps its existing object.
        infra.hypervisorRepository().list(hvManager.getGuid()).stream()
                .filter(hypervisor -> hypervisor.getType().equals(HypervisorType.KVM))
                .forEach(hypervisor -> add(hypervisor, task, false));

        // Copies every cached entry, including hosts cached earlier by getLibvirtHypervisor, which
        // applies no KVM check.
        return new ArrayList<>(hostOperationsByGuid.values());
    }

    public OpenstackSshHostOperations getLibvirtHypervisor(OpenstackHypervisor host) {
        OpenstackHypervisor hypervisor = infra.hypervisorRepository().get(host.getGuid());
        // The repository record is looked up again by guid, so the caller's object only supplies
        // the key.
        if (hypervisor == null) return null;
        return add(hypervisor, task);
    }

    public OpenstackSshHostOperations getLibvirtHypervisorBySnapshot(ProtectedEntitySnapshot snapshot) {
        OpenstackHypervisor hypervisor = fetchHypervisor(snapshot);
        if (hypervisor == null) return null;
        return add(hypervisor, task);
    }

    /**
     * Goes from the snapshot's protected entity guid to the VM record, then to that VM's
     * hypervisor guid, then to the hypervisor record.
     */
    private OpenstackHypervisor fetchHypervisor(ProtectedEntitySnapshot snapshot) {
        OpenstackVirtualMachine virtualMachine = infra.virtualMachineRepository()
                .get(snapshot.getProtectedEntity().getGuid());
        return infra.hypervisorRepository().get(virtualMachine.getHypervisor().getGuid());
    }

    /**
     * The public path always creates with listing by UUID switched on; a cached entry is returned
     * unchanged.
     */
    public OpenstackSshHostOperations add(OpenstackHypervisor hypervisor, Task task) {
        if (!isExists(hypervisor)) {
            OpenstackSshHostOperations libvirt = createLibvirtHypervisor(hypervisor, task, true);
            hostOperationsByGuid.put(hypervisor.getGuid(), libvirt);
            return libvirt;
        }
        return hostOperationsByGuid.get(hypervisor.getGuid());
    }

    /**
     * Same caching as the public add, but the caller chooses the flag; fetchAllLibvirtHypervisors
     * uses it to pass false.
     */
    private OpenstackSshHostOperations add(OpenstackHypervisor hypervisor, Task task, boolean shouldListByUuid) {
        if (!isExists(hypervisor)) {
            OpenstackSshHostOperations libvirt = createLibvirtHypervisor(hypervisor, task, shouldListByUuid);
            hostOperationsByGuid.put(hypervisor.getGuid(), libvirt);
            return libvirt;
        }
        return hostOperationsByGuid.get(hypervisor.getGuid());
    }

    private boolean isExists(OpenstackHypervisor hypervisor) {
        return hostOperationsByGuid.containsKey(hypervisor.getGuid());
    }

    private OpenstackSshHostOperations createLibvirtHypervisor(OpenstackHypervisor hypervisor, Task task,
                                                               boolean shouldListByUuid) {
        OpenstackSshHostOperations libvirt = new OpenstackSshHostOperations(hypervisor, task, sshTask, infra);
        libvirt.setShouldListByUuid(shouldListByUuid);
        // Every host gets the same filter instance, not one of its own.
        libvirt.setLibvirtDiskFilter(createOpenstackDiskFilter());
        return libvirt;
    }

    /**
     * When the task has a protected entity, the Cinder UUID set covers only the volumes attached
     * to that VM's server; otherwise it covers every volume the volume API lists. The result is
     * stored on first call, so the task state at that moment decides the scope for all later
     * hosts.
     */
    private OpenStackDiskFilter createOpenstackDiskFilter() {
        if (openstackDiskFilter == null) {
            if (task.getProtectedEntity() != null) {
                OpenstackVirtualMachine virtualMachine = infra.virtualMachineRepository()
                        .get(task.getProtectedEntity().getGuid());
                openstackDiskFilter = OpenStackDiskFilter.of(hvManager.getOpenStackSettings(), apiFactory, virtualMachine);
            } else {
                log.debug("Create openstack disk filter - all vms");
                openstackDiskFilter = OpenStackDiskFilter.of(hvManager.getOpenStackSettings(), apiFactory);
            }
        }
        return openstackDiskFilter;
    }
}
