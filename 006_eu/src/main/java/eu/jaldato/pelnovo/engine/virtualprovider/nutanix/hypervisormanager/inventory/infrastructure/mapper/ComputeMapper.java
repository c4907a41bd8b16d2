/*
 * Turns Nutanix VM payloads into domain virtual machines, VM disks and NIC inventory requests for
 * one hypervisor manager. Links to other entities (project, cluster, host, storage container and
 * owning VM) come from looking up Nutanix external ids in the shared inventory cache; a lookup
 * that returns null just leaves that link unset. The cache therefore has to hold those entities
 * before mapping, and disks find their VM through the cache, so VMs need caching under their
 * external id before toVmDisks if disks are to carry the VM link.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixNic;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure.NutanixInventoryCache;
import lombok.RequiredArgsConstructor;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

@RequiredArgsConstructor
public class ComputeMapper {

    private final NutanixInventoryCache cache;
    private final NameAndGuid hvm;

    public static ComputeMapper of(NutanixInventoryCache cache, NameAndGuid hvm) {
        return new ComputeMapper(cache, hvm);
    }

    /**
     * VMs with a null extId are dropped; unlike toVmDisks and toNicRequests, there is no guard for
     * a null list or null elements.
     */
    public List<VirtualMachine> toVirtualMachines(List<NutanixVirtualMachine> nutanixVms) {
        return nutanixVms.stream()
                .filter(vm -> vm.getExtId() != null)
                .map(this::toVirtualMachine)
                .toList();
    }

    public VirtualMachine toVirtualMachine(NutanixVirtualMachine nutanixVm) {
        VirtualMachine vm = new VirtualMachine();
        vm.setUuid(nutanixVm.getExtId());
        vm.setName(nutanixVm.getName());
        // Every VM mapped here is tagged as a NUTANIX_V4 manager and a NUTANIX hypervisor, and
        // marked present.
        vm.setHvmType(HypervisorManagerType.NUTANIX_V4);
        vm.setHvType(HypervisorType.NUTANIX);
        vm.setHypervisorManager(hvm);
        vm.setPresent(true);

        // Each lookup below uses the Nutanix external id held on the VM; a null result skips the
        // setter, so the VM is still returned without that reference.
        Project project = cache.getProject(nutanixVm.getProjectExternalId());
        if (project != null) {
            vm.setProject(project.getNameAndGuid());
        }

        HypervisorCluster cluster = cache.getCluster(nutanixVm.getClusterExternalId());
        if (cluster != null) {
            vm.setHvCluster(cluster.getNameAndGuid());
        }

        Hypervisor hypervisor = cache.getHypervisorByExternalId(nutanixVm.getHostExternalId());
        if (hypervisor != null) {
            vm.setHypervisor(hypervisor.getNameAndGuid());
        }
        return vm;
    }

    public List<VirtualMachineDisk> toVmDisks(List<NutanixVirtualMachine> nutanixVms) {
        // Null or empty input returns an empty list; null VMs and VMs with no disks add nothing.
        if (nutanixVms == null || nutanixVms.isEmpty()) {
            return Collections.emptyList();
        }

        return nutanixVms.stream()
                .filter(Objects::nonNull)
                .flatMap(vm -> {
                    List<NutanixDisk> disks = vm.getDisks();
                    if (disks == null || disks.isEmpty()) {
                        return Stream.empty();
                    }
                    // Read once per VM so every disk of that VM shares the same VM id and boot
                    // config; VMs with a null extId are not filtered here, so vmId may be null.
                    String vmId = vm.getExtId();
                    NutanixVirtualMachine.BootConfig bootConfig = vm.getBootConfig();
                    return disks.stream()
                            .filter(disk -> disk.getSizeBytes() != null)
                            .map(disk -> toVmDisk(vmId, bootConfig, disk));
                })
                .toList();
    }

    public VirtualMachineDisk toVmDisk(String vmExternalId, NutanixVirtualMachine.BootConfig bootConfig, NutanixDisk nutanixDisk) {
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();

        // The disk is linked to its VM only when the cache already holds a VM under this external
        // id.
        VirtualMachine vm = cache.getVirtualMachine(vmExternalId);
        if (vm != null) {
            vmDisk.setVirtualMachine(vm.getNameAndGuid());
        }

        vmDisk.setUuid(nutanixDisk.getExtId());
        vmDisk.setName(nutanixDisk.getDisplayName());
        vmDisk.setSize(nutanixDisk.getSizeBytes());
        // The disk's index becomes the slot text, e.g. index 2 gives slot "2".
        vmDisk.setSlot(String.valueOf(nutanixDisk.getIndex()));
        vmDisk.setPresent(true);

        // Only the true case is set; a non-boot disk keeps whatever default bootable value
        // VirtualMachineDisk has.
        if (isBootDeviceDisk(bootConfig, nutanixDisk)) {
            vmDisk.setBootable(true);
        }

        HypervisorStorage storage = cache.getHypervisorStorage(nutanixDisk.getStorageContainerExtId());
        if (storage != null) {
            vmDisk.setOriginalStorage(storage.getNameAndGuid());
        }

        return vmDisk;
    }

    /**
     * A disk is the boot disk when its bus type and index match the boot device's disk address.
     * Example: a boot address of bus "SCSI" index 0 matches a disk with bus "scsi" index 0, but
     * not SCSI index 1 or IDE index 0. Any missing piece on either side gives false.
     */
    private boolean isBootDeviceDisk(NutanixVirtualMachine.BootConfig bootConfig, NutanixDisk disk) {
        if (bootConfig == null || disk == null ||
                bootConfig.getBootDevice() == null || bootConfig.getBootDevice().getDiskAddress() == null) {
            return false;
        }

        NutanixVirtualMachine.DiskAddress addr = bootConfig.getBootDevice().getDiskAddress();

        if (addr.getBusType() == null || addr.getIndex() == null) {
            return false;
        }

        if (disk.getBusType() == null || disk.getIndex() == null) {
            return false;
        }

        // Index is compared with equals, so values match even when they are separate boxed
        // objects; bus type ignores case.
        return addr.getIndex().equals(disk.getIndex()) && addr.getBusType().equalsIgnoreCase(disk.getBusType());
    }

    public List<NetworkInterfaceCardInventoryRequest> toNicRequests(List<NutanixVirtualMachine> nutanixVms) {
        // Null or empty input returns an empty list; null VMs and VMs without NICs add nothing,
        // while every NIC of a VM is kept without filtering.
        if (nutanixVms == null || nutanixVms.isEmpty()) {
            return Collections.emptyList();
        }

        return nutanixVms.stream()
                .filter(Objects::nonNull)
                .flatMap(vm -> {
                    List<NutanixNic> nics = vm.getNics();
                    if (nics == null || nics.isEmpty()) {
                        return Stream.empty();
                    }
                    String vmId = vm.getExtId();
                    return nics.stream().map(nic -> toNicRequest(vmId, nic));
                })
                .toList();
    }

    public NetworkInterfaceCardInventoryRequest toNicRequest(String vmExternalId, NutanixNic nutanixNic) {
        NetworkInterfaceCardInventoryRequest nic = new NetworkInterfaceCardInventoryRequest();
        nic.setNicUuid(nutanixNic.getExtId());
        // The name is built from the MAC, e.g. MAC "aa:bb:cc:dd:ee:ff" gives
        // "NIC-aa:bb:cc:dd:ee:ff"; a null MAC gives "NIC-null" through String.format.
        nic.setNicName(String.format("NIC-%s", nutanixNic.getMacAddress()));
        nic.setVirtualMachineUuid(vmExternalId);
        // The network and VM are referenced by raw Nutanix external ids, not resolved through the
        // cache as the other mappings are.
        nic.setNetworkUuid(nutanixNic.getNetworkExternalId());
        nic.setMacAddress(nutanixNic.getMacAddress());
        return nic;
    }
}
