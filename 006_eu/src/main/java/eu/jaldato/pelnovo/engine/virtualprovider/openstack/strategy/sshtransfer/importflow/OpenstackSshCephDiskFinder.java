/*
 * Sorts disks to restore for the SSH import flow into Cinder disks whose backup sits on Ceph
 * storage and Cinder disks on other storage, then divides the latter into a root disk and the rest
 * by device path. Every method is static and stateless, and each result keeps the input order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.importflow;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DiskToRestore;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

class OpenstackSshCephDiskFinder {

    private OpenstackSshCephDiskFinder() {
    }

    /**
     * Keeps only disks that pass both isCeph and isCinder, and an empty input gives an empty list.
     */
    public static List<DiskToRestore> findCephCinderDisksForRestore(List<DiskToRestore> diskToRestoreList) {
        return diskToRestoreList
                .stream()
                .filter(OpenstackSshCephDiskFinder::isCeph)
                .filter(OpenstackSshCephDiskFinder::isCinder)
                .collect(Collectors.toList());
    }

    /**
     * A disk counts as root when its full device path is exactly "/dev/vda" or "/dev/sda", so
     * "/dev/vdb" stays in this list.
     */
    public static List<DiskToRestore> findFilesystemDisksExceptRootDisk(List<DiskToRestore> disksToRestore) {
        return findFilesystemCinderDisksForRestore(disksToRestore)
                .stream()
                .filter(diskToRestore -> !isRootDisk(diskToRestore))
                .collect(Collectors.toList());
    }

    /**
     * If both root paths appear, findFirst returns whichever comes first in the list; with none,
     * the Optional is empty.
     */
    public static Optional<DiskToRestore> findRootFilesystemDisk(List<DiskToRestore> disksToRestore) {
        return findFilesystemCinderDisksForRestore(disksToRestore)
                .stream()
                .filter(OpenstackSshCephDiskFinder::isRootDisk)
                .findFirst();
    }

    /**
     * Takes the Cinder disks that isCeph rejects, so each Cinder disk falls in exactly one of this
     * group or the Ceph group.
     */
    private static List<DiskToRestore> findFilesystemCinderDisksForRestore(List<DiskToRestore> diskToRestoreList) {
        return diskToRestoreList
                .stream()
                .filter(disk -> !isCeph(disk))
                .filter(OpenstackSshCephDiskFinder::isCinder)
                .collect(Collectors.toList());
    }


    private static boolean isCeph(DiskToRestore diskToRestore) {
        // Calling equals on the constant means a null storage type counts as not Ceph, so that
        // disk goes to the filesystem group.
        return UnderlyingStorageType.CEPH.equals(diskToRestore.getRestoredBackupFile().underlyingStorageType());
    }

    private static boolean isCinder(DiskToRestore diskToRestore) {
        return diskToRestore.getVirtualMachineDisk().getType().equals(VirtualMachineDiskType.OPENSTACK_CINDER);
    }

    private static boolean isRootDisk(DiskToRestore diskToRestore) {
        List<String> diskList = List.of("/dev/vda", "/dev/sda");
        return diskList.contains(diskToRestore.getVirtualMachineDisk().getFullDevicePath());
    }
}
