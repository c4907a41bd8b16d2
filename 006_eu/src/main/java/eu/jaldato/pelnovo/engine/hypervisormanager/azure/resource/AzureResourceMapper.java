/*
 * Converts Azure SDK resources (resource groups, regions, zones, VM sizes, disk SKUs, SSH keys,
 * subnets, NICs, disks and VMs) into the engine's domain objects. Each result is stamped with the
 * hypervisor manager from the shared local resource fetcher. Links to existing local records are
 * looked up through that fetcher and stay unset when nothing matches. Identifiers are region or
 * resource-group names, sometimes joined with a colon, so a link is only filled when the
 * referenced object was stored earlier under the same key. For example, data centers must be
 * stored before clusters can point at them, and clusters before flavors or storages can list them.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.resource;

import com.azure.core.management.Region;
import com.azure.core.util.ExpandableStringEnum;
import com.azure.resourcemanager.compute.fluent.models.SshPublicKeyResourceInner;
import com.azure.resourcemanager.compute.models.Disk;
import com.azure.resourcemanager.compute.models.DiskSkuTypes;
import com.azure.resourcemanager.compute.models.OperatingSystemTypes;
import com.azure.resourcemanager.compute.models.VirtualMachineDataDisk;
import com.azure.resourcemanager.compute.models.VirtualMachineSize;
import com.azure.resourcemanager.network.models.NetworkInterface;
import com.azure.resourcemanager.network.models.Subnet;
import com.azure.resourcemanager.resources.fluentcore.arm.AvailabilityZoneId;
import com.azure.resourcemanager.resources.models.Location;
import com.azure.resourcemanager.resources.models.ResourceGroup;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.common.localresourcefetcher.AzureHypervisorManagerLocalResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.NetworkAzureId;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.SubnetworkAzureId;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.models.VmAzureId;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.byteunit.DecimalByteUnitCalculator;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class AzureResourceMapper {
    /**
     * Joins a container and a name with a colon, e.g. region "westeurope" and zone "1" give
     * "westeurope:1".
     */
    private static final String UUID_FORMAT = "%s:%s";
    /**
     * Read-only source of the hypervisor manager and of already stored local objects, used by
     * every mapping method.
     */
    private final AzureHypervisorManagerLocalResourceFetcher localResourceFetcher;

    /**
     * The resource group name serves as both uuid and name, which is the key toVm, toSshKey and
     * toNetwork later use with getLocalProjectByUuid.
     */
    public Project toProject(ResourceGroup resourceGroup) {
        Project project = new Project();
        project.setUuid(resourceGroup.name());
        project.setName(resourceGroup.name());
        project.setHvManager(localResourceFetcher.getHvManager().getNameAndGuid());
        return project;
    }

    /**
     * Maps an Azure VM using its vmId as uuid; data center, cluster, flavor, project and access
     * key are each attached only when a matching local record is found.
     */
    public VirtualMachine toVm(com.azure.resourcemanager.compute.models.VirtualMachine vm, String resourceGroup) {
        var result = new VirtualMachine();
        result.setUuid(vm.vmId());
        result.setName(vm.name());
        result.setHvmType(HypervisorManagerType.AZURE);
        result.setPresent(true);
        result.setHypervisorManager(localResourceFetcher.getHvManager().getNameAndGuid());

        // Looked up by the VM's region name, the same value toDataCenter stores as a data center
        // uuid.
        localResourceFetcher.getLocalDataCenterByUuid(vm.regionName())
                .map(DataCenter::getNameAndGuid)
                .ifPresent(result::setDataCenter);

        // Only the first zone is used; an unzoned VM gets "-", so it resolves to the pseudo
        // cluster "westeurope:-" built by toHvCluster(Region) for region "westeurope".
        String availabilityZoneId = vm.availabilityZones().stream()
                .findFirst()
                .map(ExpandableStringEnum::toString)
                .orElse("-");

        localResourceFetcher.getLocalHvClusterByUuid(prepareAzureUuid(vm.region().name(), availabilityZoneId))
                .map(HypervisorCluster::getNameAndGuid)
                .ifPresent(result::setHvCluster);
        // Matched by size name, which is the name toVmFlavor gives each flavor.
        localResourceFetcher.getLocalVmFlavorByName(vm.size().toString())
                .map(VmFlavor::getNameAndGuid)
                .ifPresent(result::setVmFlavor);
        localResourceFetcher.getLocalProjectByUuid(resourceGroup)
                .map(Project::getNameAndGuid)
                .ifPresent(result::setProject);
        // Without an OS profile there is no SSH data to inspect, so the VM is returned without an
        // access key.
        if (vm.osProfile() == null)
            return result;

        // For Linux VMs with SSH settings, the first local access key whose public key text equals
        // any key data on the VM becomes its access key.
        if (vm.osType() == OperatingSystemTypes.LINUX && vm.osProfile().linuxConfiguration().ssh() != null) {
            localResourceFetcher.listAccessKeys()
                    .stream()
                    .filter(a -> vm.osProfile().linuxConfiguration().ssh().publicKeys().stream()
                            .anyMatch(pk -> pk.keyData().equals(a.getPublicKey())))
                    .findFirst()
                    .ifPresent(a -> result.setAccessKey(a.getNameAndGuid()));
        }
        return result;
    }

    /**
     * The region name becomes the uuid that VMs, clusters and networks use to find this data
     * center; the display name comes from the region's regional display name.
     */
    public DataCenter toDataCenter(Location region) {
        DataCenter dc = new DataCenter();
        dc.setHvManager(localResourceFetcher.getHvManager().getNameAndGuid());
        dc.setUuid(region.name());
        dc.setName(region.innerModel().regionalDisplayName());
        return dc;
    }

    /**
     * Builds one cluster per region and zone, with uuid "region:zone" and a name made of the
     * region label and the zone.
     */
    public HypervisorCluster toHvCluster(Region region, AvailabilityZoneId availabilityZoneId) {
        var cluster = new HypervisorCluster();
        cluster.setHvManager(localResourceFetcher.getHvManager().getNameAndGuid());
        cluster.setUuid(prepareAzureUuid(region.name(), availabilityZoneId.toString()));
        cluster.setName(String.format("%s (Zone %s)", region.label(), availabilityZoneId));
        // The data center link needs toDataCenter's result stored locally first, keyed by the same
        // region name.
        localResourceFetcher.getLocalDataCenterByUuid(region.name())
                .map(DataCenter::getNameAndGuid)
                .ifPresent(cluster::setDataCenter);
        return cluster;
    }

    /**
     * Create Pseudo Hypervisor Cluster for regions without AvailabilityZones.
     *
     * @param region Azure Region
     * @return Pseudo HypervisorCluster
     */
    public HypervisorCluster toHvCluster(Region region) {
        // The "-" zone marker is the same default toVm uses for unzoned VMs, so those VMs land on
        // this pseudo cluster.
        var cluster = new HypervisorCluster();
        cluster.setHvManager(localResourceFetcher.getHvManager().getNameAndGuid());
        cluster.setUuid(prepareAzureUuid(region.name(), "-"));
        cluster.setName(String.format("%s (No Zone)", region.label()));
        localResourceFetcher.getLocalDataCenterByUuid(region.name())
                .map(DataCenter::getNameAndGuid)
                .ifPresent(cluster::setDataCenter);
        return cluster;
    }

    public VmFlavor toVmFlavor(VirtualMachineSize machineSize, Region region) {
        // Cluster uuids begin with the region name ("region:zone"), so a prefix match on the
        // region and its colon picks the clusters that offer this size.
        var availableClusters = localResourceFetcher.listHvClusters().stream()
                .filter(hvCluster -> StringUtils.startsWith(hvCluster.getUuid(), prepareAzureUuid(region.name(), "")))
                .map(HypervisorCluster::getNameAndGuid)
                .collect(Collectors.toSet());
        // Name and uuid are both the size type, the key toVm matches; RAM is converted from
        // megabytes to bytes, disk space is fixed at zero and the flavor is marked shared.
        return VmFlavor.builder()
                .name(machineSize.virtualMachineSizeType().toString())
                .uuid(machineSize.virtualMachineSizeType().toString())
                .hvManager(localResourceFetcher.getHvManager().getNameAndGuid())
                .vcpus(machineSize.numberOfCores())
                .ram(DecimalByteUnitCalculator.MEGABYTE.toBytes(machineSize.memoryInMB()))
                .totalDiskSpace(0L)
                .present(true)
                .shared(true)
                .hvClusters(availableClusters)
                .build();
    }

    /**
     * One storage per disk SKU, whose string is the key toVmDisk looks up in its storage map; it
     * is linked to every local cluster, whatever their region.
     */
    public HypervisorStorage toHvStorage(DiskSkuTypes sku) {
        var storage = new HypervisorStorage();
        storage.setUuid(sku.toString());
        storage.setName(sku.toString());
        storage.setType(UnderlyingStorageType.AZURE_DISK);
        storage.setHvManager(localResourceFetcher.getHvManager().getNameAndGuid());
        storage.setClusters(localResourceFetcher.listHvClusters().stream()
                .map(HypervisorCluster::getNameAndGuid)
                .collect(Collectors.toSet()));
        return storage;
    }

    /**
     * The uuid is "resourceGroup:keyName", so the same key name in two groups gives two distinct
     * keys.
     */
    public AccessKey toSshKey(SshPublicKeyResourceInner sshKey, String resourceGroup) {
        var accessKeyBuilder = AccessKey.builder()
                .name(sshKey.name())
                .uuid(prepareAzureUuid(resourceGroup, sshKey.name()))
                .publicKey(sshKey.publicKey())
                .type(AccessKeyType.SSH)
                .hvManager(localResourceFetcher.getHvManager().getNameAndGuid())
                .present(true);
        // The project list is set only when the resource group is already a local project.
        localResourceFetcher.getLocalProjectByUuid(resourceGroup)
                .map(Project::getNameAndGuid)
                .ifPresent(project -> accessKeyBuilder.projects(List.of(project)));

        return accessKeyBuilder.build();
    }

    /**
     * The uuid is "resourceGroup:virtualNetwork:subnet", e.g. "rg1:vnet1:default"; the name is
     * only the subnet name.
     */
    public Network toNetwork(Subnet subnet, String resourceGroup) {
        var net = new Network();
        net.setUuid(String.format("%s:%s:%s", resourceGroup, subnet.parent().name(), subnet.name()));
        net.setName(subnet.name());
        net.setHypervisorManager(localResourceFetcher.getHvManager().getNameAndGuid());
        net.setPresent(true);
        localResourceFetcher.getLocalDataCenterByUuid(subnet.parent().regionName())
                .map(DataCenter::getNameAndGuid)
                .ifPresent(net::setDataCenter);

        // Every local project is listed as able to use the network, regardless of which group owns
        // it.
        var availableProjects = localResourceFetcher.listProjects()
                .stream()
                .map(Project::getNameAndGuid)
                .collect(Collectors.toSet());
        net.setProjects(availableProjects);

        // The owning resource group, if known locally, is kept separately as the source project.
        localResourceFetcher.getLocalProjectByUuid(resourceGroup)
                .map(Project::getNameAndGuid)
                .ifPresent(net::setSourceProject);
        return net;
    }

    /**
     * The NIC uuid is "resourceGroup:nicName"; the VM link is attempted only for attached NICs.
     */
    public NetworkInterfaceCardInventoryRequest toNetworkInterfaceCard(NetworkInterface nic, String resourceGroup) {
        var nicDto = new NetworkInterfaceCardInventoryRequest();
        nicDto.setNicUuid(prepareAzureUuid(resourceGroup, nic.name()));
        nicDto.setNicName(nic.name());

        if (nic.virtualMachineId() != null) {
            localResourceFetcher.getLocalVmByAzureId(VmAzureId.of(nic.virtualMachineId()))
                    .map(VirtualMachine::getUuid)
                    .ifPresent(nicDto::setVirtualMachineUuid);
        }

        // Only the first IP configuration is considered; a NIC with none gets no network uuid.
        var subnet = nic.ipConfigurations().values().stream().findFirst();
        if (subnet.isPresent()) {
            // The subnet id is rebuilt from the network's subscription, group and name plus the
            // subnet name, to find the local network mapped from that subnet.
            var networkAzureId = NetworkAzureId.of(subnet.get().networkId());
            var subnetworkAzureId = SubnetworkAzureId.of(networkAzureId.getSubscriptionId(),
                    networkAzureId.getResourceGroup(),
                    networkAzureId.getNetworkName(),
                    subnet.get().subnetName());
            localResourceFetcher.getLocalNetworkBySubnetworkAzureId(subnetworkAzureId)
                    .map(Network::getUuid)
                    .ifPresent(nicDto::setNetworkUuid);
        }
        return nicDto;
    }

    /**
     * Maps an OS disk: bootable, no slot, with its type derived from the disk's OS type.
     */
    public VirtualMachineDisk toVmDisk(Disk disk, String resourceGroup, Map<String, NameAndGuid> storageUuidtoLocalGuidMap) {
        var diskDto = new VirtualMachineDisk();
        diskDto.setUuid(prepareAzureUuid(resourceGroup, disk.name()));
        diskDto.setName(disk.name());
        diskDto.setPresent(true);
        diskDto.setSize(disk.sizeInByte());
        diskDto.setVolumeType(disk.sku().toString());
        diskDto.setImage(false);
        diskDto.setBootable(true);
        diskDto.setType(mapOsDiskType(disk.osType()));
        // The original storage is looked up by SKU string and becomes null when the map has no
        // entry for it.
        diskDto.setOriginalStorage(storageUuidtoLocalGuidMap.get(disk.sku().toString()));
        return diskDto;
    }

    /**
     * Maps a data disk: not bootable, and its slot is the LUN as text, e.g. LUN 0 becomes "0".
     */
    public VirtualMachineDisk toVmDisk(Disk disk, VirtualMachineDataDisk dataDisk, String resourceGroup, Map<String, NameAndGuid> storageUuidtoLocalGuidMap) {
        var diskDto = new VirtualMachineDisk();
        diskDto.setUuid(prepareAzureUuid(resourceGroup, disk.name()));
        diskDto.setName(disk.name());
        diskDto.setPresent(true);
        diskDto.setSize(disk.sizeInByte());
        diskDto.setVolumeType(disk.sku().toString());
        diskDto.setSlot(String.valueOf(dataDisk.lun()));
        diskDto.setImage(false);
        diskDto.setBootable(false);
        diskDto.setType(mapDataDiskType(disk.osType()));
        diskDto.setOriginalStorage(storageUuidtoLocalGuidMap.get(disk.sku().toString()));
        return diskDto;
    }

    /**
     * Any value other than WINDOWS, including null, maps to the Linux variant.
     */
    private VirtualMachineDiskType mapOsDiskType(OperatingSystemTypes operatingSystemTypes) {
        if (operatingSystemTypes == OperatingSystemTypes.WINDOWS)
            return VirtualMachineDiskType.AZURE_OS_DISK_WINDOWS;
        else
            return VirtualMachineDiskType.AZURE_OS_DISK_LINUX;
    }

    /**
     * As with OS disks, anything other than WINDOWS yields the Linux data disk type.
     */
    private VirtualMachineDiskType mapDataDiskType(OperatingSystemTypes operatingSystemTypes) {
        if (operatingSystemTypes == OperatingSystemTypes.WINDOWS)
            return VirtualMachineDiskType.AZURE_DATA_DISK_WINDOWS;
        else
            return VirtualMachineDiskType.AZURE_DATA_DISK_LINUX;
    }

    private String prepareAzureUuid(String container, String name) {
        return String.format(UUID_FORMAT, container, name);
    }

    /**
     * The fetcher is shared, not copied, so all lookups see the same local state.
     */
    public AzureResourceMapper(AzureHypervisorManagerLocalResourceFetcher localResourceFetcher) {
        this.localResourceFetcher = localResourceFetcher;
    }
}
