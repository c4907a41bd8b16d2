/*
 * Reads GCP inventory for the engine. Shared resources are read directly from the proxy VM's
 * project and zone: regions become data centers, zones become hypervisor clusters, machine types
 * become flavors and disk types become storages. Project-bound resources (VMs, disks, networks,
 * NICs) are fanned out over the locally known projects. Each of those projects is handled by a
 * GcpProjectScopedResourceFetcher built on demand, which shares this class's client factory,
 * mapper and local fetcher, and the per-project lists are concatenated. MAC addresses come from
 * the local host rather than from GCP.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.fetcher;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.common.localresourcefetcher.GcpHypervisorManagerLocalResourceFetcher;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.GcpClientFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class GcpResourceFetcher {

    private final GcpClientFactory clientFactory;
    private final GcpResourceMapper resourceMapper;
    private final GcpHypervisorManagerLocalResourceFetcher localResourceFetcher;

    public GcpResourceFetcher(GcpClientFactory clientFactory, GcpResourceMapper resourceMapper, GcpHypervisorManagerLocalResourceFetcher localResourceFetcher) {
        this.clientFactory = clientFactory;
        this.resourceMapper = resourceMapper;
        this.localResourceFetcher = localResourceFetcher;
    }

    /**
     * Lists every project of the organization, not only the locally present ones used by the
     * project-scoped methods below.
     */
    public List<Project> listProjects() {
        return clientFactory.client().organizationProjectApi().listProjects().stream()
                .map(resourceMapper::toProject)
                .collect(Collectors.toList());
    }

    public List<DataCenter> listDataCenters() {
        return clientFactory.client().regionApi().listRegions(ProxyVmMetadata.PROJECT_ID).stream()
                .map(resourceMapper::toDataCenter)
                .collect(Collectors.toList());
    }

    public List<HypervisorCluster> listHvClusters() {
        return clientFactory.client().zoneApi().listZones(ProxyVmMetadata.PROJECT_ID).stream()
                .map(resourceMapper::toHypervisorCluster)
                .collect(Collectors.toList());
    }

    /**
     * Puts the mapper's custom flavor first, followed by the zone's machine types in the order the
     * API returns them. With three machine types the result has four entries, and the custom
     * flavor is at index zero.
     */
    public List<VmFlavor> listVmFlavors() {
        List<VmFlavor> vmFlavors = clientFactory.client().machineTypeApi().listMachineTypes(ProxyVmMetadata.PROJECT_ID, ProxyVmMetadata.ZONE).stream()
                .map(resourceMapper::toVmFlavor).collect(Collectors.toList());
        VmFlavor customVmFlavor = resourceMapper.prepareCustomVmFlavor();
        return Stream.concat(Stream.of(customVmFlavor), vmFlavors.stream()).collect(Collectors.toList());
    }

    public List<HypervisorStorage> listHvStorages() {
        return clientFactory.client().diskApi().listDiskTypes(ProxyVmMetadata.PROJECT_ID, ProxyVmMetadata.ZONE).stream()
                .map(resourceMapper::toHvStorage).collect(Collectors.toList());
    }

    /**
     * Covers only projects the local fetcher reports as present, and within each project only the
     * proxy VM's zone.
     */
    public List<VirtualMachine> listVms() {
        return prepareAvailableProjectScopedResourceFetchers()
                .flatMap(projectResourceFetcher -> projectResourceFetcher.listVMs().stream())
                .collect(Collectors.toList());
    }

    /**
     * Only the GUIDs in the argument's values are used; its keys are ignored. VMs missing from the
     * registry or outside the proxy VM's zone are skipped. One project-scoped fetcher is built per
     * distinct project, so two VMs in the same project share one fetcher. The result maps each VM
     * GUID to a map from disk UUID to disk. A VM whose instance has no persistent or scratch disks
     * gets no entry.
     */
    public Map<String, Map<String, VirtualMachineDisk>> getVmGuidToVmDisksMap(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        List<VirtualMachine> vms = vmUuidToNameAndGuidMap.values().stream()
                .map(NameAndGuid::getGuid)
                .map(vmGuid -> Registry.repo().virtualMachine().get(vmGuid))
                .filter(VirtualMachine::isPresent)
                .filter(vm -> vm.getHvCluster() != null && StringUtils.equals(vm.getHvCluster().getName(), ProxyVmMetadata.ZONE))
                .toList();
        Map<NameAndGuid, GcpProjectScopedResourceFetcher> projectNameAndGuidToProjectScopedResourceFetcher = vms.stream()
                .map(vm -> vm.getProject().getGuid())
                .distinct()
                .map(projectGuid -> Registry.repo().project().get(projectGuid))
                .collect(Collectors.toMap(Project::getNameAndGuid, this::createProjectScopedResourceFetcher));
        return vms.stream()
                .flatMap(vm -> projectNameAndGuidToProjectScopedResourceFetcher.get(vm.getProject()).listVmDisks(vm).stream())
                .collect(Collectors.groupingBy(disk -> disk.getVirtualMachine().getGuid())).entrySet().stream()
                .collect(Collectors.toMap(
                        Map.Entry::getKey,
                        e -> prepareDiskUuidToDiskMap(e.getValue())
                ));
    }

    /**
     * Collectors.toMap throws IllegalStateException if two disks of one VM report the same UUID.
     */
    private Map<String, VirtualMachineDisk> prepareDiskUuidToDiskMap(List<VirtualMachineDisk> vmDisks) {
        return vmDisks.stream().collect(Collectors.toMap(
                VirtualMachineDisk::getUuid,
                Function.identity()
        ));
    }

    public List<Network> listNetworks() {
        return prepareAvailableProjectScopedResourceFetchers()
                .flatMap(projectResourceFetcher -> projectResourceFetcher.listNetworks().stream())
                .collect(Collectors.toList());
    }

    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        return prepareAvailableProjectScopedResourceFetchers()
                .flatMap(projectResourceFetcher -> projectResourceFetcher.listNetworkInterfaceCards().stream())
                .collect(Collectors.toList());
    }

    /**
     * Maps every MAC address of the local host to the proxy VM's instance ID, so every NIC found
     * here resolves to the proxy. Example: MACs m1 and m2 give {m1: id, m2: id}. A null instance
     * ID fails with PROXY_VM_ERROR before any address is read. Any failure while reading or
     * collecting the addresses, including a repeated MAC rejected by toMap, is rethrown as
     * FETCH_MAC_ADDRESS_ERROR with the cause kept.
     */
    public Map<String, String> fetchMacAddressToVmMap() {
        if (ProxyVmMetadata.INSTANCE_ID == null){
            throw new GcpException(GcpErrorCode.PROXY_VM_ERROR);
        }
        try {
            return ProtectedEntityUtil.getLocalMacAddresses().stream()
                    .collect(Collectors.toMap(Function.identity(), e-> ProxyVmMetadata.INSTANCE_ID));
        } catch (Exception e) {
            throw new GcpException(GcpErrorCode.FETCH_MAC_ADDRESS_ERROR, e);
        }
    }

    /**
     * Skips projects not marked present in local data. The stream is lazy, so fetchers are created
     * only as the caller consumes it.
     */
    private Stream<GcpProjectScopedResourceFetcher> prepareAvailableProjectScopedResourceFetchers() {
        return localResourceFetcher.listProjects().stream()
                .filter(Project::isPresent)
                .map(this::createProjectScopedResourceFetcher);
    }

    /**
     * The domain project's UUID becomes the GCP project ID for every call the new fetcher makes.
     */
    private GcpProjectScopedResourceFetcher createProjectScopedResourceFetcher(Project project) {
        return new GcpProjectScopedResourceFetcher(clientFactory, resourceMapper, localResourceFetcher, project.getUuid());
    }
}
