/*
 * Reads the virtual machines, disks, subnetworks and network interface cards of a single GCP
 * project and turns each remote object into a domain object through the shared mapper. The project
 * ID is fixed at construction and passed to every remote call. VM and NIC listing look only at the
 * proxy VM's zone, and subnetwork listing looks only at its region. The class keeps no cache, so
 * each call reads from the client again.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.fetcher;

import com.google.cloud.compute.v1.Instance;
import com.google.cloud.compute.v1.Project;
import com.google.cloud.compute.v1.XpnResourceId;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.common.localresourcefetcher.GcpHypervisorManagerLocalResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.GcpUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.GcpClientFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;

/**
 * GcpResourceFetcher builds one instance per project; the all-args constructor takes the fields in
 * declared order, so projectId comes last.
 */
@AllArgsConstructor
class GcpProjectScopedResourceFetcher {

    private final GcpClientFactory clientFactory;
    private final GcpResourceMapper resourceMapper;
    private final GcpHypervisorManagerLocalResourceFetcher localResourceFetcher;
    /**
     * GCP project ID sent with every request; GcpResourceFetcher fills it from the domain
     * project's UUID.
     */
    private final String projectId;

    public List<VirtualMachine> listVMs() {
        return clientFactory.client().instanceApi()
                .list(projectId, ProxyVmMetadata.ZONE).stream()
                .map(instance -> resourceMapper.toVirtualMachine(instance, projectId))
                .collect(Collectors.toList());
    }

    /**
     * Reads the instance again by name in the VM's own zone, so the result reflects the current
     * attachment list rather than the stored VM. Each persistent disk costs one more disk lookup
     * to read the full disk resource, while scratch disks are mapped from the attachment alone.
     * Disks of any other type are dropped. Example: attachments [PERSISTENT a, SCRATCH b,
     * PERSISTENT c] give [a, c, b], with persistent disks before scratch disks.
     */
    public List<VirtualMachineDisk> listVmDisks(VirtualMachine vm) {
        String zone = GcpUtils.getZoneFromVm(vm);
        Instance instance = clientFactory.client().instanceApi().getInstance(projectId, zone, vm.getName());
        List<VirtualMachineDisk> persistentDisks = instance.getDisksList().stream()
                .filter(attachedDisk -> "PERSISTENT".equals(attachedDisk.getType()))
                .map(attachedDisk -> resourceMapper.toVmPersistentDisk(attachedDisk, clientFactory.client().diskApi().getDisk(DiskUrl.of(attachedDisk.getSource())), instance))
                .collect(Collectors.toList());
        List<VirtualMachineDisk> scratchDisks = instance.getDisksList().stream()
                .filter(attachedDisk -> "SCRATCH".equals(attachedDisk.getType()))
                .map(attachedDisk -> resourceMapper.toVmScratchDisk(attachedDisk, instance))
                .collect(Collectors.toList());
        return Stream.concat(persistentDisks.stream(), scratchDisks.stream())
                .collect(Collectors.toList());
    }

    /**
     * Keeps only subnetworks whose region name matches a locally known data center, and tags each
     * one with the set of projects allowed to use it.
     */
    public List<Network> listNetworks() {
        Set<String> availableProjects = listAvailableProjectsForNetwork();
        // Collectors.toMap throws IllegalStateException if two local data centers share a name.
        Map<String, DataCenter> regionNameToDataCenter = localResourceFetcher.listDataCenters().stream()
                .collect(Collectors.toMap(DataCenter::getName, Function.identity()));
        return clientFactory.client().networkApi().listSubnetworks(projectId, ProxyVmMetadata.REGION).stream()
                .filter(subnetwork -> regionNameToDataCenter.containsKey(GcpUtils.getFieldValue(subnetwork.getRegion())))
                .map(subnetwork -> resourceMapper.toNetwork(subnetwork, projectId, availableProjects))
                .collect(Collectors.toList());
    }

    private Set<String> listAvailableProjectsForNetwork() {
        Project project = clientFactory.client().projectApi().getProject(projectId);
        // Enum valueOf throws IllegalArgumentException when the status string matches no constant;
        // a project that is not a shared VPC host can use only its own networks.
        if (Project.XpnProjectStatus.valueOf(project.getXpnProjectStatus()) != Project.XpnProjectStatus.HOST) {
            return Set.of(projectId);
        }
        // A host project also exposes its networks to the service projects named in its XPN
        // resource list. The set removes duplicates and always contains the host itself.
        HashSet<String> projects = new HashSet<>();
        projects.add(projectId);
        clientFactory.client().projectApi().listXpnResources(projectId).stream()
                .map(XpnResourceId::getId)
                .map(GcpUtils::getFieldValue)
                .forEach(projects::add);
        return projects;
    }

    /**
     * Flattens every network interface of every instance in the proxy VM's zone into one list; an
     * instance without interfaces adds nothing.
     */
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        return clientFactory.client().instanceApi()
                .list(projectId, ProxyVmMetadata.ZONE).stream()
                .flatMap(instance -> listNetworkInterfaceCardsForInstance(instance).stream())
                .collect(Collectors.toList());
    }

    private List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCardsForInstance(Instance instance) {
        return instance.getNetworkInterfacesList().stream()
                .map(nic -> resourceMapper.toNetworkInterfaceCard(nic, instance))
                .collect(Collectors.toList());
    }
}
