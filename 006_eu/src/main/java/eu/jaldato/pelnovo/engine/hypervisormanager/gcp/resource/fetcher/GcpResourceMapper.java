/*
 * Converts Compute Engine and Resource Manager objects (regions, zones, projects, subnetworks,
 * instances, disks, NICs, machine types and disk types) into the engine's local domain records.
 * Each method builds a new record from the remote fields, then links it to other records (project,
 * cluster, data center, VM, flavor, network) found through the shared local resource fetcher. A
 * link is left unset when that lookup finds nothing, so links resolve only when the referenced
 * records are already stored locally, for example regions before zones and instances before their
 * disks.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.fetcher;

import com.google.cloud.compute.v1.AttachedDisk;
import com.google.cloud.compute.v1.Disk;
import com.google.cloud.compute.v1.DiskType;
import com.google.cloud.compute.v1.Instance;
import com.google.cloud.compute.v1.MachineType;
import com.google.cloud.compute.v1.NetworkInterface;
import com.google.cloud.compute.v1.Region;
import com.google.cloud.compute.v1.Subnetwork;
import com.google.cloud.compute.v1.Zone;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.common.localresourcefetcher.GcpHypervisorManagerLocalResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.GcpUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.ProxyVmMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.SubnetworkUrl;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.pelnovo.engine.util.byteunit.DecimalByteUnitCalculator;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class GcpResourceMapper {

    /**
     * The single source of the owning hypervisor manager and of every local lookup used to resolve
     * links.
     */
    private final GcpHypervisorManagerLocalResourceFetcher localResourceFetcher;

    /**
     * Joins two parts with a colon, e.g. id "123" and manager guid "abc" give "123:abc"; also used
     * to build disk and NIC uuids from a name and an instance id.
     */
    private static final String UUID_FORMAT = "%s:%s";
    /**
     * Used both as the substring that marks a custom machine type and as the name of the shared
     * placeholder flavor built by prepareCustomVmFlavor.
     */
    private static final String CUSTOM_FLAVOR_NAME = "custom";

    /**
     * The uuid is the bare numeric instance id, and the disk and NIC mappers use the same string
     * to find this VM again, so that format must stay in step with them.
     */
    public VirtualMachine toVirtualMachine(Instance instance, String projectId) {
        VirtualMachine vm = new VirtualMachine();
        vm.setName(instance.getName());
        vm.setUuid(String.valueOf(instance.getId()));
        vm.setHypervisorManager(localResourceFetcher.getHvManager().getNameAndGuid());
        vm.setHvmType(localResourceFetcher.getHvManager().getType());
        vm.setPresent(true);

        // Each label becomes one "key=value" tag, e.g. {env: prod} gives "env=prod"; an instance
        // with no labels gets an empty tag list.
        List<String> vmTags = instance.getLabelsMap().entrySet().stream()
                .map(entry -> String.format("%s=%s", entry.getKey(), entry.getValue()))
                .collect(Collectors.toList());
        vm.setTags(vmTags);

        // The project is matched by the raw project id that toProject stores as a project uuid.
        localResourceFetcher.getLocalProjectByUuid(projectId)
                .map(Project::getNameAndGuid).ifPresent(vm::setProject);
        localResourceFetcher.getLocalHvClusterByName(GcpUtils.getFieldValue(instance.getZone()))
                .map(HypervisorCluster::getNameAndGuid).ifPresent(vm::setHvCluster);
        // The data center is looked up by the region derived from the zone name, matching the
        // region names that toDataCenter stores.
        localResourceFetcher.getLocalDataCenterByName(GcpUtils.getRegionFromZoneName(GcpUtils.getFieldValue(instance.getZone())))
                .map(DataCenter::getNameAndGuid).ifPresent(vm::setDataCenter);
        String machineType = GcpUtils.getFieldValue(instance.getMachineType());
        // Every machine type whose value contains "custom" maps to the one shared custom flavor,
        // because custom shapes have no per-shape flavor record; other types are matched by their
        // own name.
        if (StringUtils.contains(machineType, CUSTOM_FLAVOR_NAME)) {
            localResourceFetcher.getLocalVmFlavorByName(CUSTOM_FLAVOR_NAME)
                    .map(VmFlavor::getNameAndGuid).ifPresent(vm::setVmFlavor);
        } else {
            localResourceFetcher.getLocalVmFlavorByName(GcpUtils.getFieldValue(instance.getMachineType()))
                    .map(VmFlavor::getNameAndGuid).ifPresent(vm::setVmFlavor);
        }
        return vm;
    }

    public DataCenter toDataCenter(Region region) {
        DataCenter dataCenter = new DataCenter();
        dataCenter.setName(region.getName());
        // Unlike VMs, the uuid is qualified with the manager guid, so the same region seen through
        // two managers yields two distinct uuids.
        dataCenter.setUuid(prepareGcpUuid(String.valueOf(region.getId())));
        dataCenter.setHvManager(localResourceFetcher.getHvManager().getNameAndGuid());
        return dataCenter;
    }

    public Project toProject(com.google.cloud.resourcemanager.v3.Project remoteProject) {
        Project project = new Project();
        project.setName(remoteProject.getDisplayName());
        // The project id, not the numeric project number, becomes the uuid, which is the key the
        // other mappers pass to getLocalProjectByUuid.
        project.setUuid(remoteProject.getProjectId());
        project.setHvManager(localResourceFetcher.getHvManager().getNameAndGuid());
        project.setActive(true);
        return project;
    }

    public Network toNetwork(Subnetwork subnetwork, String sourceProjectId, Set<String> availableProjects) {
        Network network = new Network();
        network.setName(subnetwork.getName());
        network.setUuid(String.valueOf(subnetwork.getId()));
        network.setHypervisorManager(localResourceFetcher.getHvManager().getNameAndGuid());
        // Projects with no local record are dropped, and repeated ids collapse into one entry of
        // the set.
        Set<NameAndGuid> availableLocalProjects = availableProjects.stream()
                .map(localResourceFetcher::getLocalProjectByUuid)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(Project::getNameAndGuid)
                .collect(Collectors.toSet());
        network.setProjects(availableLocalProjects);
        localResourceFetcher.getLocalDataCenterByName(GcpUtils.getFieldValue(subnetwork.getRegion()))
                .map(DataCenter::getNameAndGuid).ifPresent(network::setDataCenter);
        localResourceFetcher.getLocalProjectByUuid(sourceProjectId)
                .map(Project::getNameAndGuid).ifPresent(network::setSourceProject);
        return network;
    }

    public HypervisorCluster toHypervisorCluster(Zone zone) {
        HypervisorCluster hvCluster = new HypervisorCluster();
        hvCluster.setName(zone.getName());
        // Qualified with the manager guid like data centers; the cluster's name (the zone name) is
        // what instances and machine types use to find it.
        hvCluster.setUuid(prepareGcpUuid(String.valueOf(zone.getId())));
        hvCluster.setHvManager(localResourceFetcher.getHvManager().getNameAndGuid());
        localResourceFetcher.getLocalDataCenterByName(GcpUtils.getFieldValue(zone.getRegion()))
                .map(DataCenter::getNameAndGuid).ifPresent(hvCluster::setDataCenter);
        return hvCluster;
    }

    public VirtualMachineDisk toVmPersistentDisk(AttachedDisk remoteAttachedDisk, Disk remoteDisk,
                                                 Instance instance) {
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        vmDisk.setName(remoteDisk.getName());
        vmDisk.setUuid(String.valueOf(remoteDisk.getId()));
        // getSizeGb is passed to the GIBIBYTE calculator, so the size is read as binary gigabytes.
        vmDisk.setSize(BinaryByteUnitCalculator.GIBIBYTE.toBytes(remoteDisk.getSizeGb()));
        vmDisk.setBootable(remoteAttachedDisk.getBoot());
        vmDisk.setDevicePath(remoteAttachedDisk.getDeviceName());
        vmDisk.setVolumeType(GcpUtils.getFieldValue(remoteDisk.getType()));
        vmDisk.setType(VirtualMachineDiskType.GCP_PERSISTENT);
        vmDisk.setSupported(VirtualMachineDiskType.GCP_PERSISTENT.isSupported());
        // The owning VM is found by the instance id string, the same form toVirtualMachine stores
        // as a uuid; if that VM is not stored yet, the disk has no VM link.
        localResourceFetcher.getLocalVmByUuid(String.valueOf(instance.getId()))
                .map(VirtualMachine::getNameAndGuid).ifPresent(vmDisk::setVirtualMachine);
        return vmDisk;
    }

    /**
     * Scratch disks have no Disk resource, so name, uuid and size all come from the attachment
     * itself.
     */
    public VirtualMachineDisk toVmScratchDisk(AttachedDisk remoteAttachedDisk,
                                              Instance instance) {
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        vmDisk.setName(remoteAttachedDisk.getDeviceName());
        // The device name alone need not be unique across instances, so the instance id is
        // appended, e.g. "local-ssd-0" on instance 42 gives "local-ssd-0:42".
        vmDisk.setUuid(String.format(UUID_FORMAT, remoteAttachedDisk.getDeviceName(), instance.getId()));
        vmDisk.setSize(BinaryByteUnitCalculator.GIBIBYTE.toBytes(remoteAttachedDisk.getDiskSizeGb()));
        vmDisk.setBootable(remoteAttachedDisk.getBoot());
        vmDisk.setDevicePath(remoteAttachedDisk.getDeviceName());
        // A fixed volume type, since there is no remote disk type to read for a scratch disk.
        vmDisk.setVolumeType("local-ssd");
        vmDisk.setType(VirtualMachineDiskType.GCP_EPHEMERAL);
        vmDisk.setSupported(VirtualMachineDiskType.GCP_EPHEMERAL.isSupported());
        localResourceFetcher.getLocalVmByUuid(String.valueOf(instance.getId()))
                .map(VirtualMachine::getNameAndGuid).ifPresent(vmDisk::setVirtualMachine);
        return vmDisk;
    }

    public NetworkInterfaceCardInventoryRequest toNetworkInterfaceCard(NetworkInterface remoteNic,
                                                                       Instance instance) {
        NetworkInterfaceCardInventoryRequest nic = new NetworkInterfaceCardInventoryRequest();
        nic.setNicName(remoteNic.getName());
        // Same device-name-plus-instance-id scheme as scratch disk uuids.
        nic.setNicUuid(String.format(UUID_FORMAT, remoteNic.getName(), instance.getId()));
        nic.setVirtualMachineUuid(String.valueOf(instance.getId()));
        // The network is found by the subnetwork URL, and only its uuid is carried; a NIC on an
        // unknown subnetwork gets no network uuid.
        localResourceFetcher.getLocalNetworkByUrl(SubnetworkUrl.of(remoteNic.getSubnetwork()))
                .map(Network::getUuid)
                .ifPresent(nic::setNetworkUuid);
        return nic;
    }

    public VmFlavor toVmFlavor(MachineType machineType) {
        // A machine type belongs to one zone, so the cluster set holds that zone's cluster or is
        // empty when the zone is not stored locally.
        Set<NameAndGuid> availableZone =
                localResourceFetcher.getLocalHvClusterByName(GcpUtils.getFieldValue(machineType.getZone()))
                        .map(HypervisorCluster::getNameAndGuid)
                        .map(Set::of)
                        .orElse(Set.of());

        return VmFlavor.builder()
                .name(machineType.getName())
                .uuid(String.valueOf(machineType.getId()))
                .hvClusters(availableZone)
                .hvManager(localResourceFetcher.getHvManager().getNameAndGuid())
                .vcpus(machineType.getGuestCpus())
                .ram(DecimalByteUnitCalculator.MEGABYTE.toBytes(machineType.getMemoryMb()))
                .totalDiskSpace(0L)
                .shared(true)
                .build();
    }

    /**
     * Builds the single placeholder flavor that toVirtualMachine assigns to custom machine types;
     * its vCPU, RAM and disk values are all zero because a custom shape has no fixed size.
     */
    public VmFlavor prepareCustomVmFlavor() {
        Set<NameAndGuid> availableZone =
                localResourceFetcher.getLocalHvClusterByName(ProxyVmMetadata.ZONE)
                        .map(HypervisorCluster::getNameAndGuid)
                        .map(Set::of)
                        .orElse(Set.of());

        return VmFlavor.builder()
                .name(CUSTOM_FLAVOR_NAME)
                .uuid(prepareGcpUuid(CUSTOM_FLAVOR_NAME))
                .hvClusters(availableZone)
                .hvManager(localResourceFetcher.getHvManager().getNameAndGuid())
                .vcpus(0)
                .ram(0L)
                .totalDiskSpace(0L)
                .shared(true)
                .build();

    }

    public HypervisorStorage toHvStorage(DiskType diskType) {
        HypervisorStorage hvStorage = new HypervisorStorage();
        hvStorage.setName(diskType.getName());
        // The uuid is built from the disk type name rather than its id, so one record per name per
        // manager results even though disk types are listed per zone.
        hvStorage.setUuid(prepareGcpUuid(diskType.getName()));
        hvStorage.setHvManager(localResourceFetcher.getHvManager().getNameAndGuid());
        hvStorage.setType(UnderlyingStorageType.GCP_DISK_TYPE);
        // Every locally stored cluster is attached, so a storage record mapped before zones are
        // stored gets fewer clusters.
        Set<NameAndGuid> availableZones = localResourceFetcher.listHvClusters().stream()
                .map(HypervisorCluster::getNameAndGuid)
                .collect(Collectors.toSet());
        hvStorage.setClusters(availableZones);
        return hvStorage;
    }

    /**
     * Appends the manager guid to an id to scope it to this manager, e.g. "custom" becomes
     * "custom:<guid>".
     */
    private String prepareGcpUuid(String id) {
        return String.format(UUID_FORMAT, id, localResourceFetcher.getHvManager().getGuid());
    }

    public GcpResourceMapper(GcpHypervisorManagerLocalResourceFetcher localResourceFetcher) {
        this.localResourceFetcher = localResourceFetcher;
    }

}
