/*
 * Decides whether every disk of a VM that is not excluded from backup uses the COW format, with
 * one overload for OvirtDisk DTOs and one for oVirt SDK Disk objects. Both overloads map each VM
 * disk UUID to its exclusion flag, drop the excluded disks and require COW on the rest; create and
 * of are identical factories.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.diskformatvalidator.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.rhv.cbt.diskformatvalidator.usecase.DiskFormatValidatorUseCase;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.DiskFormat;

public class DiskFormatValidator implements DiskFormatValidatorUseCase {

    public static DiskFormatValidator create() {
        return new DiskFormatValidator();
    }

    public static DiskFormatValidator of() {
        return new DiskFormatValidator();
    }

    @Override
    public boolean isSupported(List<VirtualMachineDisk> vmDiskList, List<OvirtDisk> diskList) {
        // Collectors.toMap throws IllegalStateException if two VM disks share a UUID.
        Map<String, Boolean> vmDiskUUidToExcludedMap = vmDiskList.stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, VirtualMachineDisk::isExcludedFromBackup));
        return diskList.stream()
                .filter(disk -> !vmDiskUUidToExcludedMap.getOrDefault(disk.getId(), false))
                .allMatch(disk -> disk.getFormat() == OvirtDiskFormat.COW);
    }

    /**
     * Only to be used with SDK api
     */
    public boolean isSupported(List<VirtualMachineDisk> vmDiskList, Collection<Disk> diskList) {
        Map<String, Boolean> vmDiskUUidToExcludedMap = vmDiskList.stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, VirtualMachineDisk::isExcludedFromBackup));
        return diskList.stream()
                .filter(disk -> !vmDiskUUidToExcludedMap.getOrDefault(disk.id(), false))
                .allMatch(disk -> disk.format() == DiskFormat.COW);
    }
}
