/*
 * Converts disks between the OpenStack model and the engine's common VirtualMachineDisk, field by
 * field, and lifts that conversion to two-level maps keyed by a VM key and then a disk key.
 * toCommon fills a new common object through setters, while fromCommon uses the model's builder.
 * The map methods keep every key and hand each disk to the single-disk converters. A null single
 * disk maps to null, and so does a null outer map passed to toCommonDisks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public final class OpenstackVirtualMachineDiskMapper {

    private OpenstackVirtualMachineDiskMapper() {
    }

    /**
     * Returns null for null input. Both directions copy the same eighteen fields, so a field added
     * to the model has to be added here and in fromCommon, or it is lost on a round trip.
     */
    public static VirtualMachineDisk toCommon(OpenstackVirtualMachineDisk openstackVirtualMachineDisk) {
        if (openstackVirtualMachineDisk == null) {
            return null;
        }
        VirtualMachineDisk result = new VirtualMachineDisk();
        result.setGuid(openstackVirtualMachineDisk.getGuid());
        result.setName(openstackVirtualMachineDisk.getName());
        result.setUuid(openstackVirtualMachineDisk.getUuid());
        result.setSize(openstackVirtualMachineDisk.getSize());
        result.setPresent(openstackVirtualMachineDisk.isPresent());
        result.setExcludedFromBackup(openstackVirtualMachineDisk.isExcludedFromBackup());
        result.setVirtualMachine(openstackVirtualMachineDisk.getVirtualMachine());
        result.setOriginalStorage(openstackVirtualMachineDisk.getOriginalStorage());
        result.setBootable(openstackVirtualMachineDisk.isBootable());
        result.setDevicePath(openstackVirtualMachineDisk.getDevicePath());
        result.setFullDevicePath(openstackVirtualMachineDisk.getFullDevicePath());
        result.setSlot(openstackVirtualMachineDisk.getSlot());
        result.setControllerId(openstackVirtualMachineDisk.getControllerId());
        result.setImage(openstackVirtualMachineDisk.isImage());

        result.setSupported(openstackVirtualMachineDisk.isSupported());
        result.setVolumeSource(openstackVirtualMachineDisk.getVolumeSource());
        result.setVolumeType(openstackVirtualMachineDisk.getVolumeType());
        result.setType(openstackVirtualMachineDisk.getType());
        return result;
    }

    /**
     * Each inner map goes through toCommonDiskMap, so the inner maps must be non-null.
     * Collectors.toMap also rejects null values with a NullPointerException, so a null disk inside
     * an inner map makes this call fail.
     */
    public static Map<String, Map<String, VirtualMachineDisk>> toCommonDisks(Map<String, Map<String, OpenstackVirtualMachineDisk>> openstackDisks) {
        if (openstackDisks == null) {
            return null;
        }
        return openstackDisks.entrySet().stream()
                .collect(Collectors.toMap(
                    Map.Entry::getKey, // Top-level map key (e.g., VM Guid)
                    entry -> toCommonDiskMap(entry.getValue()))); // Inner map: (e.g., Disk UUID -> CommonDisk)
    }

    /**
     * The inverse of toCommonDisks: the outer and inner keys are kept, each disk is converted.
     */
    public static Map<String, Map<String, OpenstackVirtualMachineDisk>> fromCommonDisks(Map<String, Map<String, VirtualMachineDisk>> commonDisks) {
        // Unlike toCommonDisks, this has no null check, so commonDisks and every inner map must be
        // non-null. Null disks are allowed: fromCommon turns them into null, and HashMap.put
        // stores that null under the same key.
        Map<String, Map<String, OpenstackVirtualMachineDisk>> result = new HashMap<>();
        commonDisks.forEach((vmGuid, disks) -> {
            Map<String, OpenstackVirtualMachineDisk> converted = new HashMap<>();
            disks.forEach((diskKey, disk) -> converted.put(diskKey, fromCommon(disk)));
            result.put(vmGuid, converted);
        });
        return result;
    }

    /**
     * Returns null for null input, and otherwise builds an immutable model disk from the same
     * fields toCommon copies.
     */
    public static OpenstackVirtualMachineDisk fromCommon(VirtualMachineDisk commonVirtualMachineDisk) {
        if (commonVirtualMachineDisk == null) {
            return null;
        }
        return OpenstackVirtualMachineDisk.builder()
                .guid(commonVirtualMachineDisk.getGuid())
                .name(commonVirtualMachineDisk.getName())
                .uuid(commonVirtualMachineDisk.getUuid())
                .size(commonVirtualMachineDisk.getSize())
                .present(commonVirtualMachineDisk.isPresent())
                .excludedFromBackup(commonVirtualMachineDisk.isExcludedFromBackup())
                .virtualMachine(commonVirtualMachineDisk.getVirtualMachine())
                .originalStorage(commonVirtualMachineDisk.getOriginalStorage())
                .bootable(commonVirtualMachineDisk.isBootable())
                .devicePath(commonVirtualMachineDisk.getDevicePath())
                .fullDevicePath(commonVirtualMachineDisk.getFullDevicePath())
                .slot(commonVirtualMachineDisk.getSlot())
                .controllerId(commonVirtualMachineDisk.getControllerId())
                .image(commonVirtualMachineDisk.isImage())
                .supported(commonVirtualMachineDisk.isSupported())
                .volumeSource(commonVirtualMachineDisk.getVolumeSource())
                .volumeType(commonVirtualMachineDisk.getVolumeType())
                .type(commonVirtualMachineDisk.getType())
                .build();
    }

    /**
     * Converts one VM's disks and keeps each disk key. Keys cannot collide because they come from
     * a map, but a null disk value fails inside Collectors.toMap.
     */
    private static Map<String, VirtualMachineDisk> toCommonDiskMap(Map<String, OpenstackVirtualMachineDisk> openstackDiskMap) {
        return openstackDiskMap.entrySet().stream()
                .collect(Collectors.toMap(
                    Map.Entry::getKey, // Keep original key (e.g., Disk UUID)
                    entry -> toCommon(entry.getValue()))); // Convert value (OpenstackVirtualMachineDisk -> VirtualMachineDisk)
    }
}
