/*
 * Converts OpenStack inventory records and API responses into the engine's domain objects for
 * virtual machines, hypervisors, clusters, projects, flavors and access keys. Cluster uuids are
 * built as "<hvm guid>-<name>", both when a cluster is created and when a hypervisor looks up its
 * cluster by its service's zone, so the two formats must stay in step. Several conversions need
 * lookup maps prepared by the caller: clusters by uuid, authentication domains by id, and projects
 * by uuid. Flavor conversion calls the connector to list the projects of each non-public flavor.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine.OpenstackVirtualMachineInventoryRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ServiceRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.ServiceNotFoundException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.OsKeyPair;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.mapper.OpenStackMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.openstack4j.model.compute.Flavor;

final class OpenstackInventoryMapper {

    /**
     * Shared by toHypervisorCluster and toHypervisor. For example, guid "g1" and zone "nova" give
     * "g1-nova".
     */
    private static final String UUID_FORMAT = "%s-%s";

    private OpenstackInventoryMapper() {
    }

    /**
     * A null list maps to null rather than an empty list. A null element becomes a null entry,
     * which Stream.toList accepts.
     */
    static List<VirtualMachine> toVirtualMachines(List<OpenstackVirtualMachineInventoryRecord> virtualMachines) {
        if (virtualMachines == null) {
            return null;
        }
        return virtualMachines.stream()
                .map(OpenstackInventoryMapper::toVirtualMachine)
                .toList();
    }

    /**
     * Field-by-field mapping from the inventory record; a null source gives null.
     */
    static VirtualMachine toVirtualMachine(OpenstackVirtualMachineInventoryRecord source) {
        if (source == null) {
            return null;
        }

        VirtualMachine virtualMachine = new VirtualMachine();
        virtualMachine.setName(source.getName());
        virtualMachine.setUuid(source.getUuid());
        virtualMachine.setPresent(source.isPresent());
        virtualMachine.setHvmType(source.getHvmType());
        virtualMachine.setHypervisor(source.getHypervisor());
        virtualMachine.setHypervisorManager(source.getHypervisorManager());
        virtualMachine.setVmFlavor(source.getVmFlavor());
        virtualMachine.setProject(source.getProject());
        virtualMachine.setTags(source.getTags());
        virtualMachine.setHvCluster(source.getHvCluster());
        virtualMachine.setAccessKey(source.getAccessKey());
        virtualMachine.setFlavorVcpus(source.getFlavorVcpus());
        virtualMachine.setFlavorRam(source.getFlavorRam());
        virtualMachine.setFlavorDisk(source.getFlavorDisk());
        virtualMachine.setFlavorName(source.getFlavorName());
        return virtualMachine;
    }

    /**
     * Every hypervisor is mapped as KVM with user root and the manager's SSH key path. Its cluster
     * is found through the matching service's availability zone.
     */
    static Hypervisor toHypervisor(OpenstackHypervisorManagerConfig hvm, HypervisorResponse hypervisorResponse,
                                   Map<String, HypervisorCluster> hvClusterUuidToClusterMap, List<ServiceRecord> services) {
        ServiceRecord service = findService(hypervisorResponse, services);
        Hypervisor hv = new Hypervisor();
        hv.setHost(hypervisorResponse.host());
        hv.setType(HypervisorType.KVM);
        hv.setUser("root");
        hv.setHvManager(hvm.getNameAndGuid());
        hv.setSshKeyPath(hvm.getSshKeyPath());
        // The key is built from the manager guid and the service zone, matching the uuid that
        // toHypervisorCluster builds from a cluster name. A hypervisor whose zone has no cluster
        // keeps neither a storage type nor a cluster.
        HypervisorCluster cluster = hvClusterUuidToClusterMap.get(String.format(UUID_FORMAT, hvm.getGuid(), service.zone()));
        if (cluster != null) {
            hv.setStorageType(StorageType.DEFAULT);
            hv.setCluster(cluster.getNameAndGuid());
        }
        return hv;
    }

    /**
     * Matches the service whose external id equals the hypervisor's serviceExternalId, taking the
     * first match. No match throws ServiceNotFoundException, which aborts the hypervisor's
     * mapping.
     */
    private static ServiceRecord findService(HypervisorResponse hypervisorResponse, List<ServiceRecord> services) {
        return services.stream()
                .filter(s -> s.externalId().equals(hypervisorResponse.serviceExternalId()))
                .findFirst()
                .orElseThrow(() -> new ServiceNotFoundException("Matching service for Hypervisor not found"));
    }

    static HypervisorCluster toHypervisorCluster(OpenstackHypervisorManagerConfig hypervisorManager,
                                                 HypervisorClusterRecord clusterRecord) {
        HypervisorCluster cluster = new HypervisorCluster();
        // Prefixing the manager guid keeps equally named clusters of different managers from
        // sharing a uuid.
        cluster.setUuid(String.format(UUID_FORMAT, hypervisorManager.getGuid(), clusterRecord.name()));
        cluster.setName(clusterRecord.name());
        cluster.setHvManager(hypervisorManager.getNameAndGuid());
        return cluster;
    }

    static Project toProject(OpenstackHypervisorManagerConfig hvManager, ProjectRecord project,
                             Map<String, OpenstackAuthenticationDomain> authenticationDomains) {
        // Two lookups are made. The first finds the project's domain by the project's
        // domainExternalId, and the second looks the map up again by that domain's own domainId.
        // Both keys must be present; a miss in either ends in a NullPointerException.
        OpenstackAuthenticationDomain authenticationDomain = authenticationDomains.get(project.domainExternalId());
        return Project.builder()
                .uuid(project.externalId())
                .name(project.name())
                .sourceAuthenticationDomain(authenticationDomains
                        .get(authenticationDomain.getDomainId())
                        .getNameAndGuid())
                .active(project.enabled())
                .hvManager(hvManager.getNameAndGuid())
                .build();
    }

    static VmFlavor toVmFlavor(OpenstackHypervisorManagerConfig hvManager, Flavor flavor,
                               Map<String, OpenstackProject> projectUuidToProjectMap,
                               OpenstackConnectorProvider connector) {
        // Adapts an openstack4j Flavor through FlavorResponse.of and delegates to the overload
        // below.
        return toVmFlavor(hvManager, FlavorResponse.of(flavor), projectUuidToProjectMap, connector);

    }
    static VmFlavor toVmFlavor(OpenstackHypervisorManagerConfig hvManager, FlavorResponse flavor,
                               Map<String, OpenstackProject> projectUuidToProjectMap,
                               OpenstackConnectorProvider connector) {
        return VmFlavor.builder()
                .uuid(flavor.getExternalId() + ":" + hvManager.getGuid())
                .name(flavor.getName())
                .ram(flavor.getRam())
                .vcpus(flavor.getVcpus())
                .totalDiskSpace(flavor.getTotalDiskSpace())
                .hvManager(hvManager.getNameAndGuid())
                .shared(flavor.getIsPublic())
                .configuration(flavor.getConfiguration())
                .projects(getAccessibleProjects(flavor, projectUuidToProjectMap, connector))
                .present(true)
                .build();
    }

    private static Set<NameAndGuid> getAccessibleProjects(FlavorResponse flavor,
                                                                 Map<String, OpenstackProject> projectUuidToProjectMap,
                                                                 OpenstackConnectorProvider connector) {
        // Boolean.TRUE.equals treats a null isPublic as not public. Public flavors get no project
        // list, and their access is carried by the shared flag instead.
        if (Boolean.TRUE.equals(flavor.getIsPublic())) {
            return Collections.emptySet();
        }
        // Asks OpenStack which project ids can use this flavor and keeps only those known in the
        // caller's map. Unknown ids are dropped, and duplicates collapse in the set.
        return connector.flavor().listProjects(flavor.getExternalId()).stream()
                .map(projectUuidToProjectMap::get)
                .filter(Objects::nonNull)
                .map(OpenstackProject::getNameAndGuid)
                .collect(Collectors.toSet());
    }

    static AccessKey toAccessKey(OpenstackHypervisorManagerConfig hvManager, OsKeyPair keyPair,
                                 OpenstackAuthenticationDomain authenticationDomain) {
        // The access key type is derived from the public key text by
        // OpenStackMapper.fetchAccessKeyType. The uuid is the string form of the key pair's
        // external id.
        return AccessKey.builder()
                .name(keyPair.getName())
                .uuid(keyPair.getExternalId().toString())
                .userId(keyPair.getUserExternalId())
                .publicKey(keyPair.getPublicKey())
                .hvManager(hvManager.getNameAndGuid())
                .type(OpenStackMapper.fetchAccessKeyType(keyPair.getPublicKey()))
                .authenticationDomain(authenticationDomain.getNameAndGuid())
                .build();
    }
}
