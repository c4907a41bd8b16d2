/*
 * Converts OpenNebula connector DTOs (VMs, disks, NICs, hosts, clusters, datastores, virtual
 * networks) into the engine's domain objects and inventory requests. OpenNebula integer ids become
 * decimal strings, and disk and NIC ids become "vmId/resourceId" pairs built by
 * OpenNebulaUtils.getUuid. Clusters should be mapped first, because toHypervisor and
 * toHypervisorStorage resolve cluster references through a map keyed by those decimal id strings.
 * Only the VM mapping reads shared state: it looks up registered hypervisors in the Registry
 * repository.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.exception.OpenNebulaException;
import eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaCluster;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaClusters;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaDatastore;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaHost;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaNic;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVm;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaVnet;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

public class OpenNebulaResourceMapper {
    /**
     * Builds the disk's uuid from the VM and disk ids, so VM 12 with disk 3 gives "12/3", and
     * builds the device path from the target, so "vda" gives "/dev/vda". Every mapped disk is
     * marked present and not excluded from backup. Support, type and bootability all depend on
     * whether the disk has an image id.
     */
    public VirtualMachineDisk toVirtualMachineDisk(OpenNebulaVm vm, OpenNebulaDisk disk, NameAndGuid vmNameAndGuid) {
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        vmDisk.setUuid(OpenNebulaUtils.getUuid(vm.getId(), disk.getDiskId()));
        vmDisk.setName(getDiskName(disk));
        vmDisk.setSize(toBytesFromMib(disk.getSize()));
        vmDisk.setExcludedFromBackup(false);
        vmDisk.setPresent(true);
        vmDisk.setVirtualMachine(vmNameAndGuid);
        vmDisk.setDevicePath(String.format("/dev/%s", disk.getTarget()));
        vmDisk.setSupported(isVmDiskSupported(disk));
        vmDisk.setType(getVmDiskType(disk));
        vmDisk.setBootable(isBootable(vm, disk.getDiskId()));
        return vmDisk;
    }

    /**
     * The uuid is the cluster id as a decimal string, which is the key form that the cluster maps
     * passed to toHypervisor and toHypervisorStorage are looked up by.
     */
    public HypervisorCluster toHypervisorCluster(OpenNebulaCluster cluster, HypervisorManager hvManager) {
        HypervisorCluster hypervisorCluster = new HypervisorCluster();
        hypervisorCluster.setHvManager(hvManager.getNameAndGuid());
        hypervisorCluster.setName(cluster.getName());
        hypervisorCluster.setUuid(Integer.toString(cluster.getId()));
        return hypervisorCluster;
    }

    /**
     * The map must hold an entry for the host's cluster id, because a missing key yields null and
     * the getNameAndGuid call then throws. The type is set only when the host's VM driver is
     * exactly "kvm" and is otherwise left as the new object's default.
     */
    public Hypervisor toHypervisor(OpenNebulaHost host, HypervisorManager hvManager, Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        Hypervisor hypervisor = new Hypervisor();
        hypervisor.setHvManager(hvManager.getNameAndGuid());
        hypervisor.setCluster(hvClusterUuidToClusterMap.get(Integer.toString(host.getClusterId())).getNameAndGuid());
        hypervisor.setHost(host.getName());
        if ("kvm".equals(host.getVmMad())) {
            hypervisor.setType(HypervisorType.KVM);
        }
        return hypervisor;
    }

    public HypervisorStorage toHypervisorStorage(OpenNebulaDatastore datastore,
                                                 HypervisorManager hvManager,
                                                 Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        HypervisorStorage storage = new HypervisorStorage();
        storage.setUuid(Integer.toString(datastore.getId()));
        storage.setName(datastore.getName());
        // Both sizes arrive in MiB and are converted to bytes; a null value fails on unboxing in
        // toBytesFromMib.
        storage.setTotalUsedSpace(toBytesFromMib(datastore.getUsedMb()));
        storage.setTotalAvailableSpace(toBytesFromMib(datastore.getTotalMb()));
        storage.setHvManager(hvManager.getNameAndGuid());
        storage.setClusters(listClusters(datastore.getClusters(), hvClusterUuidToClusterMap));
        storage.setType(getUnderlyingStorageType(datastore));
        return storage;
    }

    public Network toNetwork(OpenNebulaVnet vnet, HypervisorManager hvManager) {
        Network network = new Network();
        network.setUuid(Integer.toString(vnet.getId()));
        network.setName(vnet.getName());
        network.setHypervisorManager(hvManager.getNameAndGuid());
        network.setPresent(true);
        return network;
    }

    /**
     * The NIC uuid follows the same "vmId/nicId" form as disk uuids, while the VM and network
     * uuids are the plain decimal ids.
     */
    public NetworkInterfaceCardInventoryRequest toNetworkInterfaceCardInventoryRequest(OpenNebulaVm vm, OpenNebulaNic nic) {
        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        invNic.setNicUuid(OpenNebulaUtils.getUuid(vm.getId(), nic.getNicId()));
        invNic.setNicName(nic.getName());
        invNic.setVirtualMachineUuid(Integer.toString(vm.getId()));
        invNic.setNetworkUuid(Integer.toString(nic.getNetworkId()));
        return invNic;
    }

    /**
     * Hypervisor and cluster are set only when the VM appears on one of the given hosts and that
     * host's name matches a registered hypervisor; otherwise both stay unset and the VM is still
     * returned as present.
     */
    public VirtualMachine toVirtualMachine(OpenNebulaVm openNebulaVm,
                                           HypervisorManager hvManager,
                                           List<OpenNebulaHost> hosts) {
        Hypervisor hypervisor = getHypervisorForVm(hosts, openNebulaVm.getId());
        VirtualMachine vm = new VirtualMachine();
        vm.setUuid(Integer.toString(openNebulaVm.getId()));
        vm.setName(openNebulaVm.getName());
        vm.setHvmType(HypervisorManagerType.OPENNEBULA);
        vm.setHypervisorManager(hvManager.getNameAndGuid());
        if (hypervisor != null) {
            vm.setHypervisor(hypervisor.getNameAndGuid());
            vm.setHvCluster(hypervisor.getCluster());
        }
        vm.setPresent(true);
        vm.setTags(getTags(openNebulaVm));
        return vm;
    }

    /**
     * Cluster ids with no entry in the map are dropped rather than failing, so a datastore can end
     * up with fewer clusters than OpenNebula reports.
     */
    private Set<NameAndGuid> listClusters(OpenNebulaClusters clusters,
                                          Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        return clusters.getIds().stream()
                .map(clusterId -> hvClusterUuidToClusterMap.get(Integer.toString(clusterId)))
                .filter(Objects::nonNull)
                .map(HypervisorCluster::getNameAndGuid)
                .collect(Collectors.toSet());
    }

    /**
     * Hosts with no VM list or no id list are skipped, and the first host listing the VM id wins.
     * That host is then matched by name against the host of each registered hypervisor; if either
     * step finds nothing, the result is null.
     */
    private Hypervisor getHypervisorForVm(List<OpenNebulaHost> hosts, Integer vmId) {
        Optional<OpenNebulaHost> vmHost = hosts.stream()
                .filter(host -> host.getVms() != null && host.getVms().getIds() != null)
                .filter(host -> host.getVms().getIds().contains(vmId))
                .findFirst();
        return vmHost
                .flatMap(openNebulaHost -> Registry.repo().hypervisor().listDetailed().stream()
                        .filter(hypervisor -> openNebulaHost.getName().equals(hypervisor.getHost()))
                        .findFirst())
                .orElse(null);
    }

    /**
     * Tags come from the LABELS entry of the user template, which must be a String. The whole
     * value is trimmed before splitting on commas, but entries are not trimmed, so " a,b " gives
     * ["a","b"] while "a, b" gives ["a"," b"]. A blank value or a missing key gives an empty list.
     */
    private List<String> getTags(OpenNebulaVm vm) {
        if (!MapUtils.isEmpty(vm.getUserTemplate()) && vm.getUserTemplate().containsKey("LABELS")) {
            String labels = (String) vm.getUserTemplate().get("LABELS");
            if (StringUtils.isBlank(labels)) {
                return Collections.emptyList();
            }
            return Arrays.asList(labels.trim().split(","));
        }
        return Collections.emptyList();
    }

    /**
     * The OS boot setting is a comma list such as "disk0,disk2", and a disk is bootable only when
     * one entry exactly equals "disk" plus its id. Entries are not trimmed, so "disk0, disk2" does
     * not match disk 2. A missing OS section or boot value means not bootable.
     */
    private boolean isBootable(OpenNebulaVm vm, int diskId) {
        if (vm.getTemplate().getOs() != null && vm.getTemplate().getOs().getBoot() != null) {
            return Arrays.stream(vm.getTemplate().getOs().getBoot().split(","))
                    .anyMatch(bootSource -> bootSource.equals(String.format("disk%d", diskId)));
        }
        return false;
    }

    private Long toBytesFromMib(Integer size) {
        return BinaryByteUnitCalculator.MEBIBYTE.toBytes(size.longValue());
    }

    /**
     * Without an image name the label combines size and format, for example a 2048 MB disk with no
     * format becomes "2GB - raw".
     */
    private String getDiskName(OpenNebulaDisk disk) {
        if (disk.getImage() != null) {
            return disk.getImage();
        }
        return String.format("%s - %s", getSizeFormatted(disk.getSize()), getDiskFormat(disk));
    }

    /**
     * Picks the largest unit the size reaches, capped at TB, and truncates: 500 gives "500MB";
     * 2048 gives log ratio 1.1, so group 1 and "2GB"; 5,000,000 gives group 2 and 5000000/1048576
     * = 4.77, printed "4TB". Null, zero or negative sizes give "0B".
     */
    private String getSizeFormatted(Integer size) {
        if (size == null || size <= 0) {
            return "0B";
        }
        String[] units = new String[]{"MB", "GB", "TB"};
        int digitGroups = Math.min((int) (Math.log10(size) / Math.log10(1024.0)), 2);
        return String.format("%d%s", (int) (size / Math.pow(1024.0, digitGroups)), units[digitGroups]);
    }

    private String getDiskFormat(OpenNebulaDisk disk) {
        return disk.getFormat() != null ? disk.getFormat() : "raw";
    }

    private UnderlyingStorageType getUnderlyingStorageType(OpenNebulaDatastore datastore) {
        // Each known datastore type maps to its OpenNebula storage type, and any other value
        // throws UNKNOWN_DATASTORE_TYPE_ERROR. A null type throws NullPointerException at the
        // switch.
        switch (datastore.getType()) {
            case SYSTEM: return UnderlyingStorageType.OPENNEBULA_SYSTEM_DS;
            case IMAGE: return UnderlyingStorageType.OPENNEBULA_IMAGE_DS;
            case FILE: return UnderlyingStorageType.OPENNEBULA_FILE_DS;
            case BACKUP: return  UnderlyingStorageType.OPENNEBULA_BACKUP_DS;
            default: throw new OpenNebulaException(OpenNebulaErrorCode.UNKNOWN_DATASTORE_TYPE_ERROR);
        }
    }

    /**
     * Disks with no image id are volatile, and any disk with an image id counts as persistent.
     */
    private VirtualMachineDiskType getVmDiskType(OpenNebulaDisk disk) {
        if (disk.getImageId() == null) {
            return VirtualMachineDiskType.OPENNEBULA_VOLATILE;
        }
        return VirtualMachineDiskType.OPENNEBULA_PERSISTENT;
    }

    private boolean isVmDiskSupported(OpenNebulaDisk disk) {
        // Volatile disks, those without an image id, are never supported, whatever their disk type
        // reports.
        return disk.getImageId() != null && disk.getDiskType().isSupported();
    }
}
