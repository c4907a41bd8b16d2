/*
 * Maps Nutanix clusters, cluster nodes, networks, storage containers and projects into domain
 * objects, each tagged with the hypervisor manager held by the mapper. Nodes inside each cluster
 * become Hypervisor objects, either bare through toHypervisors or wrapped in HypervisorToSync with
 * the node uuid and owning cluster id. Networks and storages find their cluster by external id
 * through the shared cache, so clusters should be cached first; a lookup that returns null leaves
 * the cluster link unset. Every list method except toClusters returns an empty list for null or
 * empty input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.cluster.model.NutanixCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.network.model.NutanixNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project.model.NutanixProject;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.storage.model.NutanixHypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.NutanixInventoryCache;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.model.HypervisorToSync;
import lombok.RequiredArgsConstructor;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

@RequiredArgsConstructor
public class InfrastructureMapper {

    private final NutanixInventoryCache cache;
    private final NameAndGuid hvm;

    public static InfrastructureMapper of(NutanixInventoryCache cache, NameAndGuid hvm) {
        return new InfrastructureMapper(cache, hvm);
    }

    /**
     * Clusters with a null extId are dropped; the list and its elements are not null-checked here.
     */
    public List<HypervisorCluster> toClusters(List<NutanixCluster> clusters) {
        return clusters.stream()
                .filter(cluster -> cluster.getExtId() != null)
                .map(this::toHypervisorCluster)
                .toList();
    }

    private HypervisorCluster toHypervisorCluster(NutanixCluster nutanixCluster) {
        HypervisorCluster cluster = new HypervisorCluster();
        cluster.setHvManager(hvm);
        cluster.setUuid(nutanixCluster.getExtId());
        cluster.setName(nutanixCluster.getName());
        return cluster;
    }


    /**
     * Yields one entry per node that has a complete host IPv4 address, keeping the node uuid and
     * the cluster's extId next to the Hypervisor. A missing nodes object or node list counts as no
     * nodes. Example: a cluster "c1" with two nodes, only one having an IPv4 value, gives one
     * entry tied to "c1".
     */
    public List<HypervisorToSync> toHypervisorsToSync(List<NutanixCluster> clusters) {
        if (clusters == null || clusters.isEmpty()) {
            return List.of();
        }

        return clusters.stream()
                .filter(Objects::nonNull)
                .flatMap(cluster ->
                        Optional.ofNullable(cluster.getNodes())
                                .map(NutanixCluster.Nodes::getNodeList)
                                .orElse(List.of())
                                .stream()
                                .filter(Objects::nonNull)
                                .filter(this::hostIpIsNotNull)
                                .map(node -> {
                                            Hypervisor hypervisor = new Hypervisor();
                                            // After the hostIpIsNotNull filter this chain always
                                            // produces the IPv4 value, so host is never null here.
                                            hypervisor.setHost(Optional.ofNullable(node.getHostIp())
                                                    .map(NutanixCluster.IPAddress::getIpv4)
                                                    .map(NutanixCluster.IPv4::getValue)
                                                    .orElse(null));
                                            hypervisor.setType(HypervisorType.NUTANIX);

                                            hypervisor.setHvManager(hvm);
                                            return new HypervisorToSync(hypervisor, node.getNodeUuid(), cluster.getExtId());
                                        }
                                )
                )
                .toList();
    }

    /**
     * All three levels of the IP chain are checked, so a node with an address object but no IPv4
     * value is excluded.
     */
    private boolean hostIpIsNotNull(NutanixCluster.Node node) {
        return node.getHostIp() != null && node.getHostIp().getIpv4() != null && node.getHostIp().getIpv4().getValue() != null;
    }

    /**
     * Keeps the same nodes as toHypervisorsToSync, since nodes without an IPv4 host are filtered
     * out after mapping, but the result carries neither node uuid nor cluster id.
     */
    public List<Hypervisor> toHypervisors(List<NutanixCluster> clusters) {
        if (clusters == null || clusters.isEmpty()) {
            return List.of();
        }

        return clusters.stream()
                .filter(Objects::nonNull)
                .flatMap(cluster -> {
                    NutanixCluster.Nodes nodes = cluster.getNodes();
                    if (nodes == null || nodes.getNodeList() == null) {
                        return Stream.empty();
                    }
                    return nodes.getNodeList().stream()
                            .filter(Objects::nonNull)
                            .map(this::toHypervisor);
                })
                .filter(h -> h.getHost() != null)
                .toList();
    }

    private Hypervisor toHypervisor(NutanixCluster.Node node) {
        String hvGuid = node.getNodeUuid();
        String host = Optional.ofNullable(node.getHostIp())
                .map(NutanixCluster.IPAddress::getIpv4)
                .map(NutanixCluster.IPv4::getValue)
                .orElse(null);

        Hypervisor hypervisor = new Hypervisor();
        hypervisor.setHost(host);
        hypervisor.setType(HypervisorType.NUTANIX);
        hypervisor.setHvManager(hvm);
        return hypervisor;
    }

    /**
     * Null entries are skipped; networks with a null extId are kept, unlike in toClusters.
     */
    public List<Network> toNetworks(List<NutanixNetwork> networks) {
        if (networks == null || networks.isEmpty()) {
            return List.of();
        }

        return networks.stream()
                .filter(Objects::nonNull)
                .map(this::toNetwork)
                .toList();
    }

    private Network toNetwork(NutanixNetwork nutanixNetwork) {
        Network network = new Network();
        network.setUuid(nutanixNetwork.getExtId());
        network.setName(nutanixNetwork.getName());
        network.setPresent(true);
        network.setHypervisorManager(hvm);

        // The cluster is resolved from the network's cluster reference; an uncached cluster leaves
        // the network without one.
        HypervisorCluster cluster = cache.getCluster(nutanixNetwork.getClusterReference());
        if (cluster != null) {
            network.setHvCluster(cluster.getNameAndGuid());
        }

        return network;
    }

    public List<HypervisorStorage> toStorages(List<NutanixHypervisorStorage> storages) {
        if (storages == null || storages.isEmpty()) {
            return List.of();
        }

        return storages.stream()
                .filter(Objects::nonNull)
                .map(this::toStorage)
                .toList();
    }

    private HypervisorStorage toStorage(NutanixHypervisorStorage nutanixHypervisorStorage) {
        HypervisorStorage storage = new HypervisorStorage();
        // The storage uuid is the storage container's external id, the same id disks use to find
        // their storage in the cache.
        storage.setUuid(nutanixHypervisorStorage.getContainerExtId());
        storage.setName(nutanixHypervisorStorage.getName());
        storage.setHvManager(hvm);

        HypervisorCluster cluster = cache.getCluster(nutanixHypervisorStorage.getClusterExtId());
        if (cluster != null) {
            // A storage maps to at most one cluster; when the cache lookup returns null,
            // setClusters is not called.
            storage.setClusters(Set.of(cluster.getNameAndGuid()));
        }

        return storage;
    }

    public List<Project> toProjects(List<NutanixProject> projects) {
        if (projects == null || projects.isEmpty()) {
            return List.of();
        }

        return projects.stream()
                .filter(Objects::nonNull)
                .map(this::toProject)
                .toList();
    }

    /**
     * Projects take their uuid from getUuid rather than an extId and are always marked present and
     * active.
     */
    private Project toProject(NutanixProject nutanixProject) {
        Project project = new Project();
        project.setUuid(nutanixProject.getUuid());
        project.setName(nutanixProject.getName());
        project.setPresent(true);
        project.setHvManager(hvm);
        project.setActive(true);
        return project;
    }
}
