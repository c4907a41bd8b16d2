/*
 * Builds the inventory for one workload on a Kubernetes or OpenShift cluster, choosing the path by
 * the command's workload kind: deployment, deployment config, stateful set, daemon set or KubeVirt
 * virtual machine. Each branch fetches its resource from the platform client and then follows the
 * same steps. Resource metadata becomes VM details, enriched with cluster, project, hypervisor
 * manager and hypervisor records from the server client. Disks come from the remote-disk use case
 * and are matched against the server's storage records. Only the virtual machine branch fills
 * network interfaces, and every branch leaves flavors and access keys empty.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey.InventoryAccessKeyDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.cluster.InventoryCluster;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisor.InventoryHypervisor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisormanager.InventoryHypervisorManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.hypervisorstorage.InventoryHypervisorStorage;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.network.InventoryNetwork;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.project.InventoryProject;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachine;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachineDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk.InventoryVmDiskDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk.InventoryVmDiskDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavorDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmtag.InventoryTagList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ContainerPlatformType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ServerApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ServerRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetInstanceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetInstanceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeInternalStorageId;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.core.GetReplicasService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.GetReplicasCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.GetReplicasUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core.ListRemoteDisksService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListRemoteDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListRemoteDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDisk;

import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.apps.DaemonSet;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.openshift.api.model.DeploymentConfig;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The constructor is private, so instances come only from the static factories at the end of the
 * class; its argument order follows the field order.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class GetInstanceService implements GetInstanceUseCase {

    /**
     * Picks the reported manager and hypervisor types: KUBERNETES maps to KUBERNETES, and any
     * other value maps to OPENSHIFT.
     */
    private final ContainerPlatformType platformType;

    private final ContainerPlatformApiClient containerPlatformApiClient;

    /**
     * Reports where the workload's replicas run; getHypervisor uses this to find the node, and
     * from it the hypervisor.
     */
    private final GetReplicasUseCase getReplicasUseCase;

    /**
     * Lists the workload's disks by namespace, name and workload kind; getDisks maps each one to
     * an inventory disk.
     */
    private final ListRemoteDisksUseCase listRemoteDisksUseCase;

    /**
     * Server-side records (clusters, projects, hypervisors, storages, networks), most of them
     * looked up by the command's hypervisor manager id.
     */
    private final ServerApiClient serverApiClient;

    @Override
    public InstanceScopedInventory getInstance(GetInstanceCommand command) {
        InstanceScopedInventory deployment;
        // Each kind delegates to its own builder. Any kind without a case throws
        // IllegalStateException, and a null kind makes the enum switch throw NullPointerException.
        switch (command.getType()) {
            case DEPLOYMENT:
                deployment = getDeployment(command);
                break;
            case DEPLOYMENT_CONFIG:
                deployment = getDeploymentConfig(command);
                break;
            case STATEFUL_SET:
                deployment = getStatefulSet(command);
                break;
            case DAEMON_SET:
                deployment = getDaemonSet(command);
                break;
            case VIRTUAL_MACHINE:
                deployment = getVirtualMachine(command);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + command.getType());
        }
        return deployment;
    }

    /**
     * Plain workloads carry no NIC, flavor or access-key data, so those lists are empty; only the
     * VM details and disks are filled.
     */
    private InstanceScopedInventory getDeployment(GetInstanceCommand command) {
        Deployment deployment = containerPlatformApiClient.getDeployment(command.getNamespace(), command.getName());
        return InstanceScopedInventory.builder()
                .virtualMachine(getInventoryVirtualMachineDetails(command, deployment))
                .disks(getDisks(command, deployment))
                .networkInterfaces(InventoryNetworkInterfaceDetailsList.of(Set.of()))
                .flavors(InventoryVmFlavorDetailsList.of(Set.of()))
                .accessKeys(InventoryAccessKeyDetailsList.of(Set.of()))
                .build();
    }

    private InstanceScopedInventory getDeploymentConfig(GetInstanceCommand command) {
        DeploymentConfig deploymentConfig = containerPlatformApiClient.getDeploymentConfig(command.getNamespace(), command.getName());
        return InstanceScopedInventory.builder()
                .virtualMachine(getInventoryVirtualMachineDetails(command, deploymentConfig))
                .disks(getDisks(command, deploymentConfig))
                .networkInterfaces(InventoryNetworkInterfaceDetailsList.of(Set.of()))
                .flavors(InventoryVmFlavorDetailsList.of(Set.of()))
                .accessKeys(InventoryAccessKeyDetailsList.of(Set.of()))
                .build();
    }

    private InstanceScopedInventory getStatefulSet(GetInstanceCommand command) {
        StatefulSet statefulSet = containerPlatformApiClient.getStatefulSet(command.getNamespace(), command.getName());
        return InstanceScopedInventory.builder()
                .virtualMachine(getInventoryVirtualMachineDetails(command, statefulSet))
                .disks(getDisks(command, statefulSet))
                .networkInterfaces(InventoryNetworkInterfaceDetailsList.of(Set.of()))
                .flavors(InventoryVmFlavorDetailsList.of(Set.of()))
                .accessKeys(InventoryAccessKeyDetailsList.of(Set.of()))
                .build();
    }

    private InstanceScopedInventory getDaemonSet(GetInstanceCommand command) {
        DaemonSet daemonSet = containerPlatformApiClient.getDaemonSet(command.getNamespace(), command.getName());
        return InstanceScopedInventory.builder()
                .virtualMachine(getInventoryVirtualMachineDetails(command, daemonSet))
                .disks(getDisks(command, daemonSet))
                .networkInterfaces(InventoryNetworkInterfaceDetailsList.of(Set.of()))
                .flavors(InventoryVmFlavorDetailsList.of(Set.of()))
                .accessKeys(InventoryAccessKeyDetailsList.of(Set.of()))
                .build();
    }

    private InstanceScopedInventory getVirtualMachine(GetInstanceCommand command) {
        // Checked first, so without KubeVirt the call fails with UnsupportedOperationException
        // before any VM or network lookup is made.
        if (!containerPlatformApiClient.isKubeVirtInstalled()) {
            throw new UnsupportedOperationException("KubeVirt is not installed");
        }
        VirtualMachine virtualMachine = containerPlatformApiClient.getVirtualMachine(command.getNamespace(), command.getName());
        // Network records are fetched once per call and limited to this hypervisor manager; they
        // let each VM interface be resolved to a known network.
        NetworkRecordsFromDb networks = NetworkRecordsFromDb.of(serverApiClient.getNetworks(), command.getHypervisorManagerId());
        return InstanceScopedInventory.builder()
                .virtualMachine(getInventoryVirtualMachineDetails(command, virtualMachine))
                .disks(getDisks(command, virtualMachine))
                .networkInterfaces(getNetworkInterfaces(virtualMachine, networks))
                .flavors(InventoryVmFlavorDetailsList.of(Set.of()))
                .accessKeys(InventoryAccessKeyDetailsList.of(Set.of()))
                .build();
    }

    /**
     * Shared by all five kinds through HasMetadata: the uid becomes the external id, the name is
     * kept, and the labels become tags. The entry is marked present because the resource was just
     * read. Cluster, hypervisor, project and manager each come from a separate call.
     */
    private InventoryVirtualMachineDetails getInventoryVirtualMachineDetails(GetInstanceCommand command, HasMetadata app) {
        ContainerPlatformTags tags = ContainerPlatformTags.of(app.getMetadata().getLabels());
        return InventoryVirtualMachineDetails.builder()
                .externalId(app.getMetadata().getUid())
                .name(app.getMetadata().getName())
                .tags(InventoryTagList.of(tags.getItems()))
                .cluster(getCluster(command))
                .present(true)
                .hypervisor(getHypervisor(command, app))
                .project(getProject(command))
                .hypervisorManager(getHypervisorManager(command))
                .build();
    }

    private InventoryHypervisorManager getHypervisorManager(GetInstanceCommand command) {
        // The internal id is the command's hypervisor manager id as is; only the type depends on
        // the platform.
        return InventoryHypervisorManager.builder()
                .internalId(command.getHypervisorManagerId())
                .type(platformType == ContainerPlatformType.KUBERNETES ? HypervisorManagerType.KUBERNETES : HypervisorManagerType.OPENSHIFT)
                .build();
    }

    private InventoryCluster getCluster(GetInstanceCommand command) {
        // Uses the first cluster record the server returns for this manager. If the list is empty
        // the cluster is null, and any further records are ignored.
        return serverApiClient.getClusters(command.getHypervisorManagerId())
                .stream()
                .map(hypervisorCluster -> {
                    InventoryCluster cluster = new InventoryCluster();
                    cluster.setName(hypervisorCluster.getName());
                    cluster.setInternalId(hypervisorCluster.getGuid());
                    cluster.setExternalId(hypervisorCluster.getUuid());
                    return cluster;
                })
                .findFirst()
                .orElse(null);
    }

    private InventoryHypervisor getHypervisor(GetInstanceCommand mainCommand, HasMetadata app) {
        // Pairs the platform's node list with the server's hypervisor records, so a node used by
        // the app can be mapped to a hypervisor record.
        ContainerPlatformNodes nodes = ContainerPlatformNodes.of(containerPlatformApiClient.listNodes(),
                serverApiClient.getHypervisors());
        GetReplicasCommand command = GetReplicasCommand.of(mainCommand.getNamespace(), mainCommand.getName(),
                app.getMetadata().getUid(), mainCommand.getType());
        // The replica lookup is keyed by namespace, name, the resource uid and the workload kind,
        // so replicas are tied to this exact resource instance.
        AppUsedNodes usedNodes = AppUsedNodes.of(getReplicasUseCase.get(command));
        // no running replicas, so the app is not placed on any node
        if(usedNodes.isEmpty()) {
            return null;
        }
        // Only the first used node is reported, even when replicas run on several nodes; the
        // hypervisor's guid and host are copied.
        Hypervisor hypervisor = nodes.getHypervisor(usedNodes.getFirst());
        InventoryHypervisor inventoryHypervisor = new InventoryHypervisor();
        inventoryHypervisor.setInternalId(hypervisor.getGuid());
        inventoryHypervisor.setType(platformType == ContainerPlatformType.KUBERNETES ? HypervisorType.KUBERNETES : HypervisorType.OPENSHIFT);
        inventoryHypervisor.setHost(hypervisor.getHost());
        return inventoryHypervisor;
    }

    private InventoryProject getProject(GetInstanceCommand command) {
        // The project is matched by the command's namespace among the projects of this hypervisor
        // manager. Its guid becomes the internal id and its uuid the external id.
        ProjectRecordsFromDb projects = ProjectRecordsFromDb.of(serverApiClient.getProjects(command.getHypervisorManagerId()));
        Project project = projects.get(command.getNamespace());
        InventoryProject inventoryProject = new InventoryProject();
        inventoryProject.setInternalId(project.getGuid());
        inventoryProject.setExternalId(project.getUuid());
        return inventoryProject;
    }

    private InventoryNetworkInterfaceDetailsList getNetworkInterfaces(VirtualMachine virtualMachine, NetworkRecordsFromDb networkRecordsFromDb) {
        // The interfaces are built from the VM and the network records. Each entry keeps the
        // interface id, name and MAC, links back to the VM by its external id and to the network
        // by its id, and is collected into a set.
        VirtualMachineNetworkInterfaces vmInterfaces = VirtualMachineNetworkInterfaces.of(virtualMachine, networkRecordsFromDb);
        return InventoryNetworkInterfaceDetailsList.of(vmInterfaces.getItems()
                .stream()
                .map(vmInterface -> InventoryNetworkInterfaceDetails.builder()
                        .externalId(vmInterface.getId())
                        .name(vmInterface.getName())
                        .macAddress(vmInterface.getMacAddress())
                        .present(true)
                        .virtualMachine(InventoryVirtualMachine.builder()
                                .externalId(vmInterface.getVmExternalId())
                                .build())
                        .network(InventoryNetwork.of(vmInterface.getNetworkId()))
                        .build())
                .collect(Collectors.toSet()));
    }

    private InventoryVmDiskDetailsList getDisks(GetInstanceCommand command, HasMetadata app) {
        // The storage map is built before listing disks so that each disk's storage can be
        // resolved without another server call.
        Map<String, NameAndGuid> storages = getStorages(command);
        // The disk listing is keyed by namespace, name and workload kind; the resource itself is
        // only used later to link each disk to its owner's uid.
        ListRemoteDisksCommand listDisksCommand = ListRemoteDisksCommand.of(command.getNamespace(),
                command.getName(), command.getType());
        return InventoryVmDiskDetailsList.of(listRemoteDisksUseCase.listDisks(listDisksCommand)
                .getItems()
                .stream()
                .map(disk -> getDisk(disk, app, storages))
                .collect(Collectors.toSet()));
    }

    private Map<String, NameAndGuid> getStorages(GetInstanceCommand command) {
        // Keyed by storage uuid, with guid and name as the value. Collectors.toMap throws
        // IllegalStateException if two storages share a uuid.
        return serverApiClient.getStorages(command.getHypervisorManagerId())
                .stream()
                .collect(Collectors.toMap(HypervisorStorage::getUuid, storage ->
                        new NameAndGuid(storage.getGuid(), storage.getName())));
    }

    private InventoryVmDiskDetails getDisk(OpenShiftRemoteDisk disk, HasMetadata app, Map<String, NameAndGuid> storages) {
        // One derived storage id serves three uses: the key into the storage map, the id of
        // originalStorage and the volume type. If no storage has that uuid, the map returns null
        // and that null goes into originalStorage.
        String storageId = KubeInternalStorageId.of(disk).getValue();
        return InventoryVmDiskDetails.builder()
                .externalId(disk.getVolumeId())
                .name(disk.getName())
                .present(true)
                .type(getType(disk))
                .size(disk.getSize())
                .virtualMachine(InventoryVirtualMachine.builder()
                        .externalId(app.getMetadata().getUid())
                        .build())
                .supported(disk.getType() == OpenShiftRemoteDisk.Type.VM_DISK || disk.getType() == OpenShiftRemoteDisk.Type.VOLUME)
                .originalStorage(InventoryHypervisorStorage.of(storageId, storages.get(storageId)))
                .volumeType(storageId)
                .build();
    }

    /**
     * Maps the disk kind to the inventory disk type. VOLUME gives UNKNOWN, CD-ROM and LUN get
     * their own types, and VM_DISK splits on snapshot support. For example, a VM_DISK whose
     * isSnapshottable is false becomes OPENSHIFT_UNSNAPSHOTTABLE_DISK.
     */
    private VirtualMachineDiskType getType(OpenShiftRemoteDisk disk) {
        VirtualMachineDiskType type;
        switch(disk.getType()) {
            case VOLUME:
                type = VirtualMachineDiskType.UNKNOWN;
                break;
            case VM_DISK:
                type = disk.isSnapshottable() ? VirtualMachineDiskType.OPENSHIFT_DISK : VirtualMachineDiskType.OPENSHIFT_UNSNAPSHOTTABLE_DISK;
                break;
            case VM_CDROM:
                type = VirtualMachineDiskType.OPENSHIFT_CDROM;
                break;
            case VM_LUN:
                type = VirtualMachineDiskType.OPENSHIFT_LUN;
                break;
            default:
                // Reached only if the disk kind has a value not listed above.
                throw new IncompatibleClassChangeError();
        }
        return type;
    }

    /**
     * Wraps one ResourceClient in the platform client, the replica service and the disk service,
     * takes the platform type from that client, and creates a new server REST client on each call.
     */
    public static GetInstanceService of(ResourceClient client) {
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        GetReplicasService getUsedNodesUseCase = GetReplicasService.of(client);
        ListRemoteDisksService listRemoteDisksUseCase = ListRemoteDisksService.of(client);
        ServerRestClient serverApiClient = ServerRestClient.of();
        return new GetInstanceService(client.getType(), containerPlatformApiClient,
                getUsedNodesUseCase, listRemoteDisksUseCase, serverApiClient);
    }

    /**
     * Takes every collaborator ready-made and passes it straight to the constructor, so the caller
     * decides which implementations are used.
     */
    public static GetInstanceService of(ContainerPlatformType platformType, ContainerPlatformApiClient containerPlatformApiClient,
                                        GetReplicasUseCase getReplicasUseCase, ListRemoteDisksUseCase listRemoteDisksUseCase,
                                        ServerApiClient serverApiClient) {
        return new GetInstanceService(platformType, containerPlatformApiClient,
                getReplicasUseCase, listRemoteDisksUseCase, serverApiClient);
    }
}
