/*
 * Sorts restore disks into groups by two checks: whether their backup file sits on Ceph storage,
 * and whether the VM disk is a Cinder volume. Every finder streams the input and collects the
 * matches into a new list or an Optional, so the caller's list is left as it was. The root-disk
 * finders start from the non-Ceph Cinder set and then keep or drop disks by device path. All
 * methods are static.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.DiskToRestore;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class OpenstackDiskFinder {

    /**
     * A disk is kept only when both checks hold; the order of the two filters does not change the
     * result.
     */
    public static List<DiskToRestore> findCephCinderDisksForRestore(List<DiskToRestore> diskToRestoreList) {
        return diskToRestoreList.stream()
                .filter(OpenstackDiskFinder::isCeph)
                .filter(OpenstackDiskFinder::isCinder)
                .collect(Collectors.toList());
    }

    /**
     * Disks whose storage type is null count as non-Ceph here, because the Ceph check compares
     * from the constant side.
     */
    public static List<DiskToRestore> findFilesystemCinderDisksForRestore(List<DiskToRestore> diskToRestoreList) {
        return diskToRestoreList.stream()
                .filter(disk -> !isCeph(disk))
                .filter(OpenstackDiskFinder::isCinder)
                .collect(Collectors.toList());
    }

    private static boolean isCeph(DiskToRestore diskToRestore) {
        // The constant-first equals gives false for a null storage type, but the restored backup
        // file and its backup file must be non-null.
        return UnderlyingStorageType.CEPH.equals(diskToRestore.getRestoredBackupFile().getBackupFile().getUnderlyingStorageType());
    }

    private static boolean isCinder(DiskToRestore diskToRestore) {
        // The disk type must be non-null, since equals is called on it.
        return diskToRestore.getVirtualMachineDisk().getType().equals(VirtualMachineDiskType.OPENSTACK_CINDER);
    }

    /**
     * For example, disks at /dev/vda and /dev/vdb yield only the /dev/vdb disk.
     */
    public static List<DiskToRestore> findFilesystemDisksExceptRootDisk(List<DiskToRestore> disksToRestore) {
        return findFilesystemCinderDisksForRestore(disksToRestore).stream()
                .filter(diskToRestore -> !isRootDisk(diskToRestore))
                .collect(Collectors.toList());
    }

    /**
     * If both /dev/vda and /dev/sda are present, the one that comes first in input order is
     * returned; if neither is, the result is empty.
     */
    public static Optional<DiskToRestore> findRootFilesystemDisk(List<DiskToRestore> disksToRestore) {
        return findFilesystemCinderDisksForRestore(disksToRestore).stream()
                .filter(OpenstackDiskFinder::isRootDisk)
                .findFirst();
    }

    private static boolean isRootDisk(DiskToRestore diskToRestore) {
        // The match is exact, so paths such as /dev/vda1 or /dev/xvda are not treated as root.
        List<String> diskList = List.of("/dev/vda", "/dev/sda");
        return diskList.contains(diskToRestore.getVirtualMachineDisk().getFullDevicePath());
    }

    private static boolean isNovaVolume(DiskToRestore diskToRestore) {
        VirtualMachineDisk virtualMachineDisk = diskToRestore.getVirtualMachineDisk();
        if (virtualMachineDisk == null) {
            return false;
        }
        return VirtualMachineDiskType.OPENSTACK_NOVA.equals(virtualMachineDisk.getType());
    }

    /**
     * The private constructor stops instances from being made.
     */
    private OpenstackDiskFinder() {

    }
}
