/*
 * Builds and caches SSH transfer proxies for libvirt hypervisors, one per hypervisor GUID, for a
 * single task and hypervisor manager. Each entry point resolves a Hypervisor, from the manager's
 * KVM list, the task, or a snapshot's virtual machine, and hands it to add. add returns the cached
 * proxy or creates one and stores it. All proxies created by one instance share a single disk
 * filter, which is built lazily on first use.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineRepository;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.OpenStackDiskFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.OpenStackSshTransferManagerProxy;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LibvirtListManager {
    private static final Logger log = LogManager.getLogger(LibvirtListManager.class);

    /**
     * Static, so Registry.repo() must already be usable when this class is first loaded.
     */
    private static final VirtualMachineRepository virtualMachineRepository = Registry.repo().virtualMachine();

    private final HypervisorManager hvManager;
    private final Task task;
    private final OpenStackApiFactory apiFactory;
    /**
     * Cache keyed by hypervisor GUID; every proxy this instance returns comes from here.
     */
    private final Map<String, OpenStackSshTransferManagerProxy> guidLibvirtToProxy;
    /**
     * Created on first need by createOpenstackDiskFilter and then reused for every proxy.
     */
    private OpenStackDiskFilter openstackDiskFilter;
    private final OpenstackRepository openstackRepository;

    private final RepositoryRegistry repository;

    public LibvirtListManager(HypervisorManager hvManager, Task task, OpenStackApiFactory apiFactory, OpenstackRepository openstackRepository) {
        this.hvManager = hvManager;
        this.task = task;
        this.apiFactory = apiFactory;
        this.guidLibvirtToProxy = new HashMap<>();
        this.openstackRepository = openstackRepository;
        repository = Registry.repo();
    }

    /**
     * Adds only KVM hypervisors, with shouldListByUuid false. The returned list also contains any
     * proxies cached earlier by the other lookups, and those keep the flag they were built with.
     */
    public List<OpenStackSshTransferManagerProxy> fetchAllLibvirtHypervisors() {
        repository.hypervisor()
                .list(hvManager)
                .stream()
                .filter(hypervisor -> hypervisor.getType().equals(HypervisorType.KVM))
                .forEach(hypervisor -> add(hypervisor, task, false));
        return new ArrayList<>(guidLibvirtToProxy.values());
    }

    /**
     * Returns null when the task names no hypervisor. Proxies created here get shouldListByUuid
     * true through the two-argument add.
     */
    public OpenStackSshTransferManagerProxy getLibvirtHypervisorByTask(Task task) {
        Hypervisor hypervisor = fetchHypervisor(task);
        if(hypervisor == null) {
            return null;
        }
        return add(hypervisor, task);
    }

    /**
     * Builds the proxy with this manager's own task, not one tied to the snapshot.
     */
    public OpenStackSshTransferManagerProxy getLibvirtHypervisorBySnapshot(ProtectedEntitySnapshot snapshot) {
        Hypervisor hypervisor = fetchHypervisor(snapshot);
        if(hypervisor == null) {
            return null;
        }
        return add(hypervisor, task);
    }

    /**
     * Resolves the snapshot's protected entity to a VirtualMachine, then loads that VM's
     * hypervisor by GUID.
     */
    private Hypervisor fetchHypervisor(ProtectedEntitySnapshot snapshot) {
        VirtualMachine virtualMachine = virtualMachineRepository.get(snapshot.getProtectedEntity().getGuid());
        return repository.hypervisor().get(virtualMachine.getHypervisor().getGuid());
    }

    /**
     * Same as the three-argument add with shouldListByUuid true. A proxy already cached for the
     * GUID is returned unchanged, so the flag of the first creation wins.
     */
    public OpenStackSshTransferManagerProxy add(Hypervisor hypervisor, Task task) {
        if (!isExists(hypervisor)) {
            OpenStackSshTransferManagerProxy libvirt = createLibvirtHypervisor(hypervisor, task, true);
            guidLibvirtToProxy.put(hypervisor.getGuid(), libvirt);
            return libvirt;
        } else {
            return guidLibvirtToProxy.get(hypervisor.getGuid());
        }
    }

    public OpenStackSshTransferManagerProxy add(Hypervisor hypervisor, Task task, boolean shouldListByUuid) {
        if (!isExists(hypervisor)) {
            OpenStackSshTransferManagerProxy libvirt = createLibvirtHypervisor(hypervisor, task, shouldListByUuid);
            guidLibvirtToProxy.put(hypervisor.getGuid(), libvirt);
            return libvirt;
        } else {
            return guidLibvirtToProxy.get(hypervisor.getGuid());
        }
    }

    /**
     * A null NameAndGuid yields null here, and both public callers pass that null on to their
     * caller.
     */
    private Hypervisor fetchHypervisor(Task task) {
        NameAndGuid hypervisorGuid = task.getHypervisor().getNameAndGuid();
        if(hypervisorGuid == null) {
            return null;
        }
        String guid = hypervisorGuid.getGuid();
        return repository
                .hypervisor()
                .get(guid);
    }

    private boolean isExists(Hypervisor hypervisor) {
        return guidLibvirtToProxy.containsKey(hypervisor.getGuid());
    }

    /**
     * The flag and the shared disk filter are both set here, and only when a proxy is first
     * created.
     */
    private OpenStackSshTransferManagerProxy createLibvirtHypervisor(Hypervisor hypervisor, Task task, boolean shouldListByUuid) {
        OpenStackSshTransferManagerProxy libvirt = new OpenStackSshTransferManagerProxy(hypervisor, task, openstackRepository);
        libvirt.setShouldListByUuid(shouldListByUuid);
        libvirt.setLibvirtDiskFilter(createOpenstackDiskFilter());
        return libvirt;
    }

    /**
     * The filter depends on the constructor task, not on the task passed to add. It is built once
     * per instance, so later proxies reuse it even for other hypervisors.
     */
    private OpenStackDiskFilter createOpenstackDiskFilter() {
        if (openstackDiskFilter == null) {
            // With a protected entity, the filter is built from that entity's VirtualMachine.
            // Without one, it is built from the settings and the API factory alone.
            if (task.getProtectedEntity() != null) {
                VirtualMachine virtualMachine = virtualMachineRepository.get(task.getProtectedEntity().getGuid());
                openstackDiskFilter = OpenStackDiskFilter.of(hvManager.getOpenStackSettings(), apiFactory, virtualMachine);
            } else {
                log.debug("Create openstack disk filter - all vms");
                openstackDiskFilter = OpenStackDiskFilter.of(hvManager.getOpenStackSettings(), apiFactory);
            }
        }
        return openstackDiskFilter;
    }
}
