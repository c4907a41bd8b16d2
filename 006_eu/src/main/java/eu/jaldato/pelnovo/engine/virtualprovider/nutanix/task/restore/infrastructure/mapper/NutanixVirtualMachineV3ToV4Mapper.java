/*
 * Converts a Nutanix VM description in the v3 shape, given either as JSON text or as a parsed
 * object, into the v4 NutanixVirtualMachine model. Identity fields come from metadata, and names
 * and references prefer status over spec. Hardware, config, NIC and CD-ROM fields come from one
 * resources block and are skipped entirely when no resources exist. Each helper returns null for
 * null input, so absent v3 sections become null v4 fields rather than errors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.mapper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixNic;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachineV3;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model.IdRef;

import java.util.List;
import java.util.Map;

public class NutanixVirtualMachineV3ToV4Mapper {

    /**
     * Holds no state, so each call returns an independent, ready-to-use mapper.
     */
    public static NutanixVirtualMachineV3ToV4Mapper of() {
        return new NutanixVirtualMachineV3ToV4Mapper();
    }

    /**
     * Parses first, then maps; JSON "null" parses to null and therefore also returns null.
     */
    public NutanixVirtualMachine toV4(String virtualMachineV3json) {
        NutanixVirtualMachineV3 virtualMachineV3 = mapJsonToVirtualMachineV3(virtualMachineV3json);
        return toV4(virtualMachineV3);
    }

    private NutanixVirtualMachineV3 mapJsonToVirtualMachineV3(String nutanixVirtualMachineV3json) {
        // A fresh ObjectMapper with default settings is built on every call.
        ObjectMapper mapper = new ObjectMapper();
        try {
            return mapper.readValue(nutanixVirtualMachineV3json, NutanixVirtualMachineV3.class);
        } catch (JsonProcessingException e) {
            // Rethrown unchecked with the parse error kept as the cause.
            throw new RuntimeException(e);
        }
    }

    public NutanixVirtualMachine toV4(NutanixVirtualMachineV3 virtualMachineV3) {
        if (virtualMachineV3 == null) {
            return null;
        }

        NutanixVirtualMachine virtualMachineV4 = new NutanixVirtualMachine();
        NutanixVirtualMachineV3.Metadata metadata = virtualMachineV3.getMetadata();
        NutanixVirtualMachineV3.Spec spec = virtualMachineV3.getSpec();
        NutanixVirtualMachineV3.Status status = virtualMachineV3.getStatus();
        // Status resources win when present; otherwise spec resources are used, and null if
        // neither exists.
        NutanixVirtualMachineV3.Resources resources = status != null && status.getResources() != null
                ? status.getResources()
                : spec != null ? spec.getResources() : null;

        virtualMachineV4.setExtId(metadata != null ? metadata.getUuid() : null);
        // The observed status value is preferred; the spec value is used only when the status one
        // is null.
        virtualMachineV4.setName(firstNonNull(status != null ? status.getName() : null,
                spec != null ? spec.getName() : null));
        virtualMachineV4.setDescription(firstNonNull(status != null ? status.getDescription() : null,
                spec != null ? spec.getDescription() : null));
        virtualMachineV4.setProjectExternalId(toIdRef(metadata != null ? metadata.getProjectReference() : null));
        virtualMachineV4.setClusterExternalId(toIdRef(firstNonNull(
                status != null ? status.getClusterReference() : null,
                spec != null ? spec.getClusterReference() : null
        )));
        // Without resources only the extId, name, description, project and cluster fields are set.
        if (resources == null) {
            return virtualMachineV4;
        }

        // Основные параметры VM
        virtualMachineV4.setMachineType(resources.getMachineType());
        virtualMachineV4.setIsLiveMigrateCapable(resources.getLiveMigrateCapable());
        virtualMachineV4.setIsCrossClusterMigrationInProgress(resources.getCrossClusterMigrationInProgress());
        // e.g. 4096 MiB becomes 4096 * 1024 * 1024 = 4294967296 bytes.
        virtualMachineV4.setMemorySizeBytes(toBytesFromMiB(resources.getMemorySizeMib()));
        virtualMachineV4.setNumSockets(toLong(resources.getNumSockets()));
        virtualMachineV4.setNumCoresPerSocket(toLong(resources.getNumCoresPerSocket()));
        virtualMachineV4.setNumThreadsPerCore(toLong(resources.getNumThreadsPerCore()));
        virtualMachineV4.setIsAgentVm(resources.getAgentVm());
        virtualMachineV4.setHardwareClockTimezone(resources.getHardwareClockTimezone());

        // Конфиги
        virtualMachineV4.setApcConfig(mapApcConfig(resources.getApcConfig()));
        virtualMachineV4.setVtpmConfig(mapVtpmConfig(resources.getVtpmConfig()));
        virtualMachineV4.setStorageConfig(mapStorageConfig(resources.getStorageConfig()));
        virtualMachineV4.setBootConfig(mapBootConfig(resources.getBootConfig()));

        // NIC / CD-ROM
        virtualMachineV4.setNics(mapNics(resources.getNicList()));
        virtualMachineV4.setCdRoms(mapCdRoms(resources.getDiskList()));

        return virtualMachineV4;
    }


    /**
     * Only the enabled flag is carried over; the first constructor argument is left null.
     */
    private NutanixVirtualMachine.ApcConfig mapApcConfig(NutanixVirtualMachineV3.ApcConfig source) {
        if (source == null) return null;
        return new NutanixVirtualMachine.ApcConfig(
                null,
                source.getEnabled()
        );
    }

    /**
     * Version and enabled flag are copied; the third argument is left null.
     */
    private NutanixVirtualMachine.VtpmConfig mapVtpmConfig(NutanixVirtualMachineV3.VtpmConfig source) {
        if (source == null) return null;
        return new NutanixVirtualMachine.VtpmConfig(
                source.getVersion(),
                source.getVtpmEnabled(),
                null
        );
    }

    /**
     * Flash mode becomes a boolean: "ENABLED" in any case gives true, anything else including null
     * gives false.
     */
    private NutanixVirtualMachine.StorageConfig mapStorageConfig(NutanixVirtualMachineV3.StorageConfig source) {
        if (source == null) return null;
        return new NutanixVirtualMachine.StorageConfig(
                null,
                "ENABLED".equalsIgnoreCase(source.getFlashMode())
        );
    }

    /**
     * The boot type becomes a v4 type name, the second argument is fixed to false, and the device
     * order list is passed through unchanged.
     */
    private NutanixVirtualMachine.BootConfig mapBootConfig(NutanixVirtualMachineV3.BootConfig source) {
        if (source == null) return null;
        return new NutanixVirtualMachine.BootConfig(
                mapBootObjectType(source.getBootType()),
                false,
                null,
                null,
                source.getBootDeviceOrderList()
        );

    }

    /**
     * A null list gives null; null entries map to null elements, which Stream.toList keeps.
     */
    private List<NutanixNic> mapNics(List<NutanixVirtualMachineV3.Nic> nicList) {
        if (nicList == null) return null;
        return nicList.stream()
                .map(this::mapNic)
                .toList();
    }

    private NutanixNic mapNic(NutanixVirtualMachineV3.Nic source) {
        if (source == null) return null;
        NutanixNic nic = new NutanixNic();
        nic.setExtId(source.getUuid());
        nic.setIsConnected(source.getConnected());
        // The subnet reference's UUID becomes the network id; no reference gives null.
        nic.setNetworkExternalId(source.getSubnetReference() != null ? source.getSubnetReference().getUuid() : null);
        nic.setMacAddress(source.getMacAddress());
        return nic;
    }

    /**
     * Only CD-ROM entries are kept and other disks are dropped, so a list without CD-ROMs yields
     * an empty list, not null.
     */
    private List<NutanixVirtualMachine.NutanixCdRom> mapCdRoms(List<NutanixVirtualMachineV3.Disk> diskList) {
        if (diskList == null) {
            return null;
        }
        return diskList.stream()
                .filter(this::isCdRom)
                .map(this::mapCdRom)
                .toList();
    }

    /**
     * Assumes a non-null source with device properties, which the isCdRom filter guarantees.
     */
    private NutanixVirtualMachine.NutanixCdRom mapCdRom(NutanixVirtualMachineV3.Disk source) {
        NutanixVirtualMachine.NutanixCdRom cdRom = new NutanixVirtualMachine.NutanixCdRom();
        cdRom.setExtId(source.getUuid());

        // The address is set only when both device properties and a disk address exist; otherwise
        // it stays unset.
        if (source.getDeviceProperties() != null && source.getDeviceProperties().getDiskAddress() != null) {
            cdRom.setDiskAddress(new NutanixVirtualMachine.NutanixCdRom.CdRomAddress(
                    null,
                    source.getDeviceProperties().getDiskAddress().getAdapterType(),
                    source.getDeviceProperties().getDiskAddress().getDeviceIndex()
            ));
        }

        return cdRom;
    }

    /**
     * Null-safe at every level; the device type is matched case-insensitively.
     */
    private boolean isCdRom(NutanixVirtualMachineV3.Disk disk) {
        return disk != null
                && disk.getDeviceProperties() != null
                && "CDROM".equalsIgnoreCase(disk.getDeviceProperties().getDeviceType());
    }

    private List<String> mapCategoryExternalIds(Map<String, List<String>> categoriesMapping) {
        if (categoriesMapping == null || categoriesMapping.isEmpty()) {
            return null;
        }

        return categoriesMapping.entrySet().stream()
                .flatMap(entry -> entry.getValue().stream()
                        .map(value -> entry.getKey() + ":" + value))
                .toList();
    }

    /**
     * Case-insensitive, e.g. "uefi" gives the UefiBoot name; unrecognised types such as
     * "SECURE_BOOT" give null.
     */
    private String mapBootObjectType(String bootType) {
        if (bootType == null) {
            return null;
        }

        return switch (bootType.toUpperCase()) {
            case "UEFI" -> "vmm.v4.ahv.config.UefiBoot";
            case "LEGACY" -> "vmm.v4.ahv.config.LegacyBoot";
            default -> null;
        };
    }

    private Long toBytesFromMiB(Number memorySizeMib) {
        return memorySizeMib == null ? null : memorySizeMib.longValue() * 1024L * 1024L;
    }

    private Long toLong(Number value) {
        return value == null ? null : value.longValue();
    }

    /**
     * A reference without a UUID counts as absent and yields null, not an empty IdRef.
     */
    private IdRef toIdRef(NutanixVirtualMachineV3.Reference reference) {
        if (reference == null || reference.getUuid() == null) {
            return null;
        }

        IdRef idRef = new IdRef();
        idRef.setExtId(reference.getUuid());
        return idRef;
    }

    private List<IdRef> toCategoryIdRefs(Map<String, List<String>> categoriesMapping) {
        if (categoriesMapping == null || categoriesMapping.isEmpty()) {
            return null;
        }

        return categoriesMapping.entrySet().stream()
                .flatMap(entry -> entry.getValue().stream()
                        .map(value -> toIdRef(entry.getKey() + ":" + value)))
                .toList();
    }

    private IdRef toIdRef(String extId) {
        if (extId == null) {
            return null;
        }

        IdRef idRef = new IdRef();
        idRef.setExtId(extId);
        return idRef;
    }

    /**
     * Scans left to right and returns the first non-null argument, or null when all are null.
     */
    @SafeVarargs
    private <T> T firstNonNull(T... values) {
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
