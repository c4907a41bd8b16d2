/*
 * Converts Nutanix inventory models into the engine's domain objects and links them together. Most
 * conversions are delegated: VM, disk and NIC work goes to a ComputeMapper, while clusters,
 * hypervisors, networks, storages, projects and hypervisor sync records go to an
 * InfrastructureMapper. The remaining methods build lookup maps and fill in cross references in
 * place. A disk-to-VM id map feeds updateDisksWithVmNameAndGuid, and a map of clusters by id lets
 * updateHypervisorsWithClusterNameAndGuid set each hypervisor's cluster.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.model.NutanixCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.network.model.NutanixNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project.model.NutanixProject;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage.model.NutanixHypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.NutanixInventoryCache;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.model.HypervisorToSync;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public class InventoryMapper {

    private final ComputeMapper computeMapper;
    private final InfrastructureMapper infrastructureMapper;

    /**
     * Both mappers are built from the same cache and manager identity, so every conversion from
     * one instance resolves against that one cache.
     */
    public static InventoryMapper of(final NutanixInventoryCache cache, final NameAndGuid hvm) {
        final ComputeMapper computeMapper = ComputeMapper.of(cache, hvm);
        final InfrastructureMapper infrastructureMapper = InfrastructureMapper.of(cache, hvm);
        return new InventoryMapper(computeMapper, infrastructureMapper);
    }

    public InventoryMapper(final ComputeMapper computeMapper, final InfrastructureMapper infrastructureMapper) {
        this.computeMapper = computeMapper;
        this.infrastructureMapper = infrastructureMapper;
    }

    public List<VirtualMachine> toVirtualMachines(final List<NutanixVirtualMachine> nutanixVms) {
        return computeMapper.toVirtualMachines(nutanixVms);
    }

    public List<VirtualMachineDisk> toVmDisks(final List<NutanixVirtualMachine> nutanixVms) {
        return computeMapper.toVmDisks(nutanixVms);
    }

    /**
     * Groups disks by their VM's guid, then indexes each group by disk uuid. For example, disks d1
     * and d2 of VM g1 give {g1={d1=..., d2=...}}. If two disks of one VM share a uuid, toMap
     * throws IllegalStateException.
     */
    public Map<String, Map<String, VirtualMachineDisk>> toVmUuidToDisksMap(final List<VirtualMachineDisk> vmDiskList) {
        // Disks with no VM, or whose VM has no guid, are dropped first because groupingBy rejects
        // a null key with a NullPointerException.
        return vmDiskList.stream()
                .filter(vmDisk -> vmDisk.getVirtualMachine() != null)
                .filter(vmDisk -> vmDisk.getVirtualMachine().getGuid() != null)
                .collect(Collectors.groupingBy(
                        disk -> disk.getVirtualMachine().getGuid(),
                        Collectors.toMap(VirtualMachineDisk::getUuid, disk -> disk)));
    }

    public List<NetworkInterfaceCardInventoryRequest> toNicRequests(final List<NutanixVirtualMachine> nutanixVms) {
        return computeMapper.toNicRequests(nutanixVms);
    }

    public List<HypervisorCluster> toClusters(final List<NutanixCluster> clusters) {
        return infrastructureMapper.toClusters(clusters);
    }

    public List<Hypervisor> toHypervisors(final List<NutanixCluster> clusters) {
        return infrastructureMapper.toHypervisors(clusters);
    }

    public List<Network> toNetworks(final List<NutanixNetwork> networks) {
        return infrastructureMapper.toNetworks(networks);
    }

    public List<HypervisorStorage> toStorages(final List<NutanixHypervisorStorage> storages) {
        return infrastructureMapper.toStorages(storages);
    }

    public List<Project> toProjects(final List<NutanixProject> projects) {
        return infrastructureMapper.toProjects(projects);
    }

    public List<HypervisorToSync> toHypervisorsToSync(final List<NutanixCluster> clusters) {
        return infrastructureMapper.toHypervisorsToSync(clusters);
    }

    /**
     * Maps each disk's external id to the external id of the VM that holds it, so a VM v1 with
     * disks d1 and d2 yields {d1=v1, d2=v1}. VMs whose disk list is null or empty contribute
     * nothing. A disk id that appears twice across the input makes toMap throw
     * IllegalStateException.
     */
    public Map<String, String> toTemporaryDiskIdToVmIdMap(final List<NutanixVirtualMachine> nutanixVms) {
        return nutanixVms.stream()
                .filter(vm -> CollectionUtils.isNotEmpty(vm.getDisks()))
                .flatMap(vm -> vm.getDisks().stream().map(d -> Map.entry(d.getExtId(), vm.getExtId())))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    /**
     * Sets each disk's VM reference in place by chaining two lookups: disk uuid to VM id through
     * diskIdToVmIdMap, then VM id to NameAndGuid. Disks that fail either lookup keep their current
     * reference. A null list counts as empty, but both maps are read without null checks, so they
     * must be non-null whenever a disk with a uuid is present.
     */
    public void updateDisksWithVmNameAndGuid(
            final List<VirtualMachineDisk> vmDiskList,
            final Map<String,String> diskIdToVmIdMap,
            final Map<String,NameAndGuid> vmIdToVmNameAndGuidMap
    ) {
        Optional.ofNullable(vmDiskList)
                .orElse(List.of())
                .stream()
                .filter(Objects::nonNull)
                .filter(disk -> disk.getUuid() != null)
                .forEach(disk -> {
                    final String vmId = diskIdToVmIdMap.get(disk.getUuid());
                    if (vmId == null) return;
                    final NameAndGuid nameAndGuid = vmIdToVmNameAndGuidMap.get(vmId);
                    if (nameAndGuid != null) {
                        disk.setVirtualMachine(nameAndGuid);
                    }
                });
    }

    /**
     * Sets each hypervisor's cluster to that cluster's NameAndGuid in place, finding the cluster
     * by the sync record's cluster external id; the keys of hypervisorsToSync are never read.
     */
    public void updateHypervisorsWithClusterNameAndGuid(
            final Map<String,HypervisorToSync> hypervisorsToSync,
            final Map<String,HypervisorCluster> hvClusterUuidToClusterMap
    ) {
        // If either map is null or empty, every hypervisor is left unchanged, since no lookup
        // could succeed.
        if (hypervisorsToSync != null && !hypervisorsToSync.isEmpty() && hvClusterUuidToClusterMap != null && !hvClusterUuidToClusterMap.isEmpty()) {
            hypervisorsToSync.values()
                    .stream()
                    .filter(Objects::nonNull)
                    .forEach(sync -> {
                        final String clusterId = sync.getClusterExternalId();
                        // A record lacking a cluster id, a matching cluster or a hypervisor is
                        // skipped, so one bad record does not stop the rest.
                        if (clusterId == null) return;
                        final HypervisorCluster cluster = hvClusterUuidToClusterMap.get(clusterId);
                        if (cluster == null) return;
                        final Hypervisor hypervisor = sync.getHypervisor();
                        if (hypervisor == null) return;
                        hypervisor.setCluster(cluster.getNameAndGuid());
                    });
        }
    }
}
