/*
 * Builds the Nutanix v4 create-VM request for a restored machine from four inputs: the source VM's
 * metadata, the imported disks, a volume group id and a new name. Both constructors fill the same
 * four final fields. toCreateVmRequest then copies the scalar settings and runs one private mapper
 * per section: categories, APC, storage, CD-ROMs, NICs, disks, boot and vTPM. Each imported disk
 * becomes a VM disk whose data source points at a disk inside the one shared volume group. Missing
 * optional source sections map to null, except NICs, which map to an empty list, and vTPM, which
 * is always sent as a true or false flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixNic;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.request.NutanixCreateVirtualMachineRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core.CreateNutanixVirtualMachineCommand;

import java.util.List;

public class NutanixCreateVirtualMachineRequestMapper {
    /**
     * Object type strings written into the request's objectType fields; OBJ_UEFI_BOOT is also the
     * boot type used when the source has no boot config.
     */
    private static final String OBJ_VM = "vmm.v4.ahv.config.Vm";
    private static final String OBJ_VM_DISK = "vmm.v4.ahv.config.VmDisk";
    private static final String OBJ_VOLUME_DISK_REF = "vmm.v4.ahv.config.VolumeDiskReference";
    private static final String OBJ_NIC = "vmm.v4.ahv.config.VirtualEthernetNicNetworkInfo";
    private static final String OBJ_UEFI_BOOT = "vmm.v4.ahv.config.UefiBoot";
    private static final String OBJ_BOOT_DEVICE_DISK = "vmm.v4.ahv.config.BootDeviceDisk";

    /**
     * Returned by resolveMachineType only when secure boot is on and the source gives no machine
     * type.
     */
    private static final String MACHINE_TYPE_Q35 = "q35";

    /**
     * Must be non-null: toCreateVmRequest dereferences it unconditionally.
     */
    private final NutanixVirtualMachine virtualMachine;
    /**
     * Each entry becomes one request disk; it must be non-null because it is streamed directly.
     */
    private final List<NutanixImportDisk> importDisks;
    /**
     * Written into every disk's VolumeDiskReference, so all disks point into this one volume
     * group.
     */
    private final String volumeGroupId;
    private final String vmName;

    /**
     * The name comes from the command's getVmNewName rather than from the source VM metadata.
     */
    public NutanixCreateVirtualMachineRequestMapper(CreateNutanixVirtualMachineCommand command) {
        this.virtualMachine = command.getMetadata();
        this.importDisks = command.getDisks();
        this.volumeGroupId = command.getVolumeGroupId();
        this.vmName = command.getVmNewName();
    }

    public NutanixCreateVirtualMachineRequestMapper(NutanixVirtualMachine virtualMachine,
                                                    List<NutanixImportDisk> importDisks,
                                                    String volumeGroupId,
                                                    String vmName) {
        this.virtualMachine = virtualMachine;
        this.importDisks = importDisks;
        this.volumeGroupId = volumeGroupId;
        this.vmName = vmName;
    }

    /**
     * The request is named vmName, not the source VM's name, and it is placed on the source VM's
     * cluster through its cluster external id.
     */
    public NutanixCreateVirtualMachineRequest toCreateVmRequest() {
        List<NutanixCreateVirtualMachineRequest.Disk> disks = importDisks.stream()
                .map(this::mapDisk)
                .toList();

        NutanixCreateVirtualMachineRequest.BootConfig bootConfig = mapBootConfig(virtualMachine);
        NutanixCreateVirtualMachineRequest.VtpmConfig vtpmConfig = mapVtpmConfig();

        return NutanixCreateVirtualMachineRequest.builder()
                .objectType(OBJ_VM)
                .name(vmName)
                .description(virtualMachine.getDescription())
                .machineType(resolveMachineType(virtualMachine))
                .categories(mapCategories(virtualMachine))
                .hardwareClockTimezone(virtualMachine.getHardwareClockTimezone())
                .isAgentVm(virtualMachine.getIsAgentVm())
                .apcConfig(mapApcConfig(virtualMachine))
                .storageConfig(mapStorageConfig(virtualMachine))
                .memorySizeBytes(virtualMachine.getMemorySizeBytes())
                .numSockets(virtualMachine.getNumSockets())
                .numCoresPerSocket(virtualMachine.getNumCoresPerSocket())
                .cluster(NutanixCreateVirtualMachineRequest.Cluster.builder()
                        .extId(virtualMachine.getClusterExternalId())
                        .build()
                )
                .nics(getNics())
                .disks(disks)
                .cdRoms(mapCdRoms(virtualMachine))
                .bootConfig(bootConfig)
                .vtpmConfig(vtpmConfig)
                .build();
    }

    /**
     * Keeps the source machine type, with one exception. For example, secure boot true with a null
     * type gives q35; secure boot false or null with a null type gives null; any type that is set
     * is kept as is.
     */
    private String resolveMachineType(NutanixVirtualMachine vm) {
        String machineType = vm.getMachineType();

        // Boolean.TRUE.equals treats a null secure boot flag as false instead of failing on
        // unboxing.
        boolean secureBootEnabled =
                vm.getBootConfig() != null &&
                        Boolean.TRUE.equals(vm.getBootConfig().getSecureBootEnabled());

        if (secureBootEnabled && machineType == null) {
            return MACHINE_TYPE_Q35;
        }
        return machineType;
    }

    /**
     * vTPM is never left out: a null config or a null flag both yield isVtpmEnabled false.
     */
    private NutanixCreateVirtualMachineRequest.VtpmConfig mapVtpmConfig() {
        // The null checks must come before the final unboxing, or a null flag would throw
        // NullPointerException.
        boolean isEnabled = virtualMachine.getVtpmConfig() != null &&
                virtualMachine.getVtpmConfig().getIsVtpmEnabled() != null &&
                virtualMachine.getVtpmConfig().getIsVtpmEnabled();

        return NutanixCreateVirtualMachineRequest.VtpmConfig.builder()
                .isVtpmEnabled(isEnabled)
                .build();
    }

    /**
     * A null or empty id list gives null rather than an empty list; each id otherwise becomes a
     * CategoryReference with a fixed object type.
     */
    private List<NutanixCreateVirtualMachineRequest.CategoryReference> mapCategories(
            NutanixVirtualMachine vm
    ) {
        List<String> ids = vm.getCategoryExternalIds();
        if (ids == null || ids.isEmpty()) {
            return null;
        }
        return ids.stream()
                .map(id -> NutanixCreateVirtualMachineRequest.CategoryReference.builder()
                        .extId(id)
                        .objectType("vmm.v4.ahv.config.CategoryReference")
                        .build()
                )
                .toList();
    }


    /**
     * APC is mapped only when the source has an APC config with a non-null apcEnabled; in all
     * other cases the result is null.
     */
    private NutanixCreateVirtualMachineRequest.ApcConfig mapApcConfig(
            NutanixVirtualMachine vm
    ) {
        if (vm.getApcConfig() == null
                || vm.getApcConfig().getApcEnabled() == null) {
            return null;
        }

        return NutanixCreateVirtualMachineRequest.ApcConfig.builder()
                .objectType("vmm.v4.ahv.config.ApcConfig")
                .apcEnabled(vm.getApcConfig().getApcEnabled())
                .build();
    }

    /**
     * Uses the same rule as APC: null unless the source storage config exists with a non-null
     * flash mode flag.
     */
    private NutanixCreateVirtualMachineRequest.StorageConfig mapStorageConfig(
            NutanixVirtualMachine vm
    ) {
        if (vm.getStorageConfig() == null
                || vm.getStorageConfig().getFlashModeEnabled() == null) {
            return null;
        }

        return NutanixCreateVirtualMachineRequest.StorageConfig.builder()
                .objectType("vmm.v4.ahv.config.ADSFVmStorageConfig")
                .flashModeEnabled(vm.getStorageConfig().getFlashModeEnabled())
                .build();
    }

    /**
     * A null or empty list gives null. Each CD-ROM keeps its bus type and index, and a CD-ROM
     * without an address keeps a null address.
     */
    private List<NutanixCreateVirtualMachineRequest.CdRom> mapCdRoms(
            NutanixVirtualMachine vm
    ) {
        if (vm.getCdRoms() == null || vm.getCdRoms().isEmpty()) {
            return null;
        }

        return vm.getCdRoms().stream()
                .map(cd -> NutanixCreateVirtualMachineRequest.CdRom.builder()
                        .objectType("vmm.v4.ahv.config.CdRom")
                        .diskAddress(
                                cd.getDiskAddress() == null
                                        ? null
                                        : NutanixCreateVirtualMachineRequest.CdRomAddress.builder()
                                        .objectType("vmm.v4.ahv.config.CdRomAddress")
                                        .busType(cd.getDiskAddress().getBusType())
                                        .index(cd.getDiskAddress().getIndex())
                                        .build()
                        )
                        .build()
                )
                .toList();
    }

    /**
     * Unlike categories and CD-ROMs, a missing NIC list yields an empty list, not null.
     */
    private List<NutanixCreateVirtualMachineRequest.Nic> getNics() {
        if (virtualMachine.getNics() == null) {
            return List.of();
        }
        return virtualMachine.getNics().stream().map(this::mapNic).toList();
    }

    /**
     * Only the network external id and the connected flag come from the source NIC; the NIC type
     * is always NORMAL_NIC.
     */
    private NutanixCreateVirtualMachineRequest.Nic mapNic(NutanixNic nic) {
        return NutanixCreateVirtualMachineRequest.Nic.builder()
                .nicNetworkInfo(NutanixCreateVirtualMachineRequest.NicNetworkInfo.builder()
                        .nicType("NORMAL_NIC")
                        .objectType(OBJ_NIC)
                        .subnet(NutanixCreateVirtualMachineRequest.Subnet.builder()
                                .extId(nic.getNetworkExternalId())
                                .build())
                        .build())
                .nicBackingInfo(NutanixCreateVirtualMachineRequest.NicBackingInfo.builder()
                        .objectType("vmm.v4.ahv.config.VirtualEthernetNic")
                        .connected(nic.getIsConnected())
                        .build())
                .build();
    }

    private NutanixCreateVirtualMachineRequest.Disk mapDisk(NutanixImportDisk importDisk) {
        return NutanixCreateVirtualMachineRequest.Disk.builder()
                .diskAddress(mapDiskAddress(importDisk))
                .backingInfo(mapBackingInfo(importDisk))
                .build();
    }

    /**
     * For example, a disk named scsi-0 in slot 2 gives bus type SCSI and index 2. A name with no
     * '.' or '-' uses the whole name, upper-cased.
     */
    private NutanixCreateVirtualMachineRequest.DiskAddress mapDiskAddress(NutanixImportDisk importDisk) {
        // Bus type is the disk name's prefix before the first '.' or '-'
        return NutanixCreateVirtualMachineRequest.DiskAddress.builder()
                .index(Integer.valueOf(importDisk.getDeviceSlot()))
                .busType(importDisk.getName().split("[.-]")[0].toUpperCase())
                .build();
    }

    /**
     * The disk is created in the import storage container at the imported size, and its data
     * source references the imported disk's volume group disk id within volumeGroupId.
     */
    private NutanixCreateVirtualMachineRequest.BackingInfo mapBackingInfo(NutanixImportDisk importDisk) {
        return NutanixCreateVirtualMachineRequest.BackingInfo.builder()
                .diskSizeBytes(importDisk.getSize())
                .storageContainer(NutanixCreateVirtualMachineRequest.StorageContainer.builder()
                        .extId(importDisk.getImportStorageId())
                        .build())
                .objectType(OBJ_VM_DISK)
                .dataSource(NutanixCreateVirtualMachineRequest.DataSource.builder()
                        .reference(NutanixCreateVirtualMachineRequest.VolumeDiskReference.builder()
                                .diskExtId(importDisk.getVolumeGroupDiskId())
                                .volumeGroupExtId(volumeGroupId)
                                .objectType(OBJ_VOLUME_DISK_REF)
                                .build())
                        .build())
                .build();
    }

    /**
     * Copies the source boot setup. The request carries either a boot device or a boot order,
     * never both. The device is used only when the source device has both a bus type and an index.
     * Example: bus SCSI with index 0 gives a boot device; a null index falls back to the source
     * boot order.
     */
    private NutanixCreateVirtualMachineRequest.BootConfig mapBootConfig(NutanixVirtualMachine vm) {
        NutanixVirtualMachine.BootConfig sourceBootConfig = vm.getBootConfig();

        String bootConfigObjectType = getBootConfigObjectType(sourceBootConfig);

        NutanixVirtualMachine.BootDevice bootDevice = sourceBootConfig != null
                ? sourceBootConfig.getBootDevice()
                : null;
        String bootDeviceObjectType = bootDevice != null
                ? bootDevice.getObjectType()
                : OBJ_BOOT_DEVICE_DISK;

        NutanixVirtualMachine.DiskAddress diskAddress = bootDevice != null
                ? bootDevice.getDiskAddress()
                : null;

        NutanixCreateVirtualMachineRequest.BootConfig.BootConfigBuilder builder =
                NutanixCreateVirtualMachineRequest.BootConfig.builder()
                        .objectType(bootConfigObjectType);

        // Secure boot is sent only for UEFI boot. When the source has no boot config, the value
        // sent is null.
        if (OBJ_UEFI_BOOT.equals(bootConfigObjectType)) {
            builder.secureBootEnabled(sourceBootConfig != null ? sourceBootConfig.getSecureBootEnabled() : null);
        }

        if (diskAddress != null && diskAddress.getBusType() != null && diskAddress.getIndex() != null) {
            builder.bootDevice(NutanixCreateVirtualMachineRequest.BootDevice.builder()
                    .objectType(bootDeviceObjectType)
                    .diskAddress(NutanixCreateVirtualMachineRequest.DiskAddress.builder()
                            .busType(diskAddress.getBusType())
                            .index(diskAddress.getIndex())
                            .build())
                    .build());
        } else {
            builder.bootOrder(sourceBootConfig != null ? sourceBootConfig.getBootOrder() : null);
        }

        return builder.build();
    }

    /**
     * A null source config defaults to UEFI. A config whose object type is null returns null,
     * which skips the secure boot branch in mapBootConfig.
     */
    private static String getBootConfigObjectType(NutanixVirtualMachine.BootConfig sourceBootConfig) {
        return sourceBootConfig != null ? sourceBootConfig.getObjectType() : OBJ_UEFI_BOOT;
    }

}
