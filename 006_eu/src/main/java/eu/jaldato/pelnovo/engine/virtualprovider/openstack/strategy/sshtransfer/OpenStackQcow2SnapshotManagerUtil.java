/*
 * Builds the per-disk inputs of a virsh snapshot command. toDiskSpecAndDiskSnapshot first finds
 * the domblklist entry that belongs to a VM disk, then decides whether that disk is snapshotted or
 * excluded. It returns the resulting --diskspec argument paired with a DiskSnapshot record. Target
 * lookup runs a chain of private predicates over the domblklist map: any one of a prefix match, an
 * equal device path or an equal source file is enough, and the shortest candidate wins.
 * toDiskSnapshotsOnRunningVm is separate and builds DiskSnapshot records straight from a
 * path-to-letter map.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.DiskSnapshot;

final class OpenStackQcow2SnapshotManagerUtil {

    /**
     * Used as the diskspec option for a disk that fails isVirshSnapshot, so virsh leaves that disk
     * out while the other disks get their file= paths.
     */
    public static final String EXCLUDE_FLAG = "snapshot=no";

    private OpenStackQcow2SnapshotManagerUtil() {
        // Throwing here also stops creation through reflection, not only through direct calls.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * If the last snapshot path contains "pelnoVo-", the new snapshot goes in that snapshot's
     * directory; otherwise it goes next to the disk spec path.
     */
    public static OpenStackDiskSnapshotAndDiskSpecFlag toDiskSpecAndDiskSnapshot(String snapUuid, OpenStackVirtualMachineDiskAndDiskSpecFlag diskSpecFlagAndDisk, Map<String, String> diskTargetsToDiskPaths) {
        OpenstackVirtualMachineDisk vmDisk = diskSpecFlagAndDisk.getVirtualMachineDisk();
        boolean virshSnapshot = isVirshSnapshot(diskSpecFlagAndDisk, vmDisk);
        Optional<String> snapshotPath = generateStorageLocationPath(diskSpecFlagAndDisk);
        // When no last-snapshot directory is found, the disk spec path is the input. For spec
        // "/var/lib/nova/instances/u/disk" and snapshot uuid s, the path becomes
        // "/var/lib/nova/instances/u/disk-" followed by getSnapName(s).
        String snapPath = OpenStackSnapshotManagerUtil.generateSnapshotPath(snapshotPath.orElse(diskSpecFlagAndDisk.getDiskSpecFlag()), snapUuid);
        // Throws ExternalAPIException before any record is built when no domblklist entry matches,
        // so the caller gets no partial result for that disk.
        String diskTarget = getDiskTargetForDiskSpecFlagAndDisk(diskTargetsToDiskPaths, diskSpecFlagAndDisk);
        // Inverts the map so that the target found above can be turned back into its key.
        // Collectors.toMap throws IllegalStateException if two keys share one value.
        Map<String, String> diskTargetToActiveSnap = diskTargetsToDiskPaths.entrySet().stream().collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
        // The flag string is built for excluded disks too, so an excluded disk still adds a
        // diskspec entry to the command.
        String diskSpecFlag = getDiskSpecFlag(virshSnapshot, snapPath, diskTarget);
        // The record holds the original spec path, the matched target, the key mapped to that
        // target, the planned snapshot path and an empty fifth argument. Its storage type is FILE
        // even for a disk that was excluded.
        return new OpenStackDiskSnapshotAndDiskSpecFlag(new DiskSnapshot(diskSpecFlagAndDisk.getDiskSpecFlag(), diskTarget, diskTargetToActiveSnap.get(diskTarget), snapPath, "", UnderlyingStorageType.FILE),
                diskSpecFlag, diskSpecFlagAndDisk.getLibvirtDisk());
    }

    /**
     * For "/var/x/pelnoVo-abc" the index points at 'v', and index - 1 drops the separator, giving
     * "/var/x". The check index < 1 covers both a missing marker (-1) and a marker at position 0,
     * where index - 1 would make substring throw.
     */
    private static Optional<String> generateStorageLocationPath(OpenStackVirtualMachineDiskAndDiskSpecFlag diskSpecFlagAndDisk) {
        String path = diskSpecFlagAndDisk.getLibvirtDisk().getConfig().getLibvirtInstanceDisk().getLastSnapshotPath();
        int index = path.indexOf("pelnoVo-");
        if (index < 1) {
            return Optional.empty();
        }
        return Optional.of(path.substring(0, index - 1));
    }

    /**
     * True only when all five tests pass: the spec path is absolute, it does not start with
     * "/dev/", the disk is not excluded from backup, the disk is supported, and its storage is not
     * Ceph. Any single failure turns the disk into a snapshot=no diskspec.
     */
    private static boolean isVirshSnapshot(OpenStackVirtualMachineDiskAndDiskSpecFlag diskSpecFlagAndDisk, OpenstackVirtualMachineDisk vmDisk) {
        return !diskSpecFlagAndDisk.getDiskSpecFlag().startsWith(OpenStackSnapshotManager.LVM_PATH_PREFIX) &&
                !vmDisk.isExcludedFromBackup() &&
                diskSpecFlagAndDisk.getDiskSpecFlag().startsWith(File.separator) &&
                vmDisk.isSupported() &&
                isNonCeph(diskSpecFlagAndDisk);
    }

    private static boolean isNonCeph(OpenStackVirtualMachineDiskAndDiskSpecFlag diskSpecFlagAndDisk) {
        return diskSpecFlagAndDisk.getLibvirtDisk().getConfig().getStorageType() != UnderlyingStorageType.CEPH;
    }

    /**
     * Takes the value of the first matching key and skips "-", which domblklist prints for an
     * empty column. With several matches, the key that is shortest once removeSnapSuffix has run
     * is taken, ties going to natural order. With no match it throws ExternalAPIException.
     */
    private static String getDiskTargetForDiskSpecFlagAndDisk(Map<String, String> diskTargetsToDiskPaths, OpenStackVirtualMachineDiskAndDiskSpecFlag diskSpecFlagAndDisk) {
        return diskTargetsToDiskPaths.keySet()
                .stream()
                .filter(OpenStackQcow2SnapshotManagerUtil::isNotHyphenAsNoValueInColumn)
                .filter(isDiskInDomblklist(diskSpecFlagAndDisk, diskTargetsToDiskPaths))
                .sorted(Comparator.comparingInt((String targetOrPath) -> OpenStackLibvirtUtil.removeSnapSuffix(targetOrPath).length())
                        .thenComparing(Comparator.naturalOrder()))
                .map(diskTargetsToDiskPaths::get)
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException(String.format("Disk target for %s not found in domblklist", diskSpecFlagAndDisk.getDiskSpecFlag())));
    }

    /**
     * Only the exact one-character string "-" is dropped; keys that merely contain a hyphen still
     * pass.
     */
    private static boolean isNotHyphenAsNoValueInColumn(String targetOrPath) {
        return !targetOrPath.equals("-");
    }

    private static Predicate<String> isDiskInDomblklist(OpenStackVirtualMachineDiskAndDiskSpecFlag diskSpecFlagAndDisk, Map<String, String> diskTargetsToDiskPaths) {
        String diskSpec = diskSpecFlagAndDisk.getDiskSpecFlag();
        OpenstackVirtualMachineDisk vmDisk = diskSpecFlagAndDisk.getVirtualMachineDisk();
        // The first test compares both sides after removeSnapSuffix and needs only a prefix match,
        // so it can accept several keys; the sort in the caller settles which of them is used.
        return targetOrPath -> OpenStackLibvirtUtil.removeSnapSuffix(targetOrPath).startsWith(OpenStackLibvirtUtil.removeSnapSuffix(diskSpec))
                || isSamePath(vmDisk, targetOrPath, diskTargetsToDiskPaths)
                || isSameSourceFile(diskSpecFlagAndDisk, targetOrPath);
    }

    private static boolean isSameSourceFile(OpenStackVirtualMachineDiskAndDiskSpecFlag diskSpecFlagAndDisk, String targetOrPath) {
        OpenStackLibvirtDisk libvirtDisk = diskSpecFlagAndDisk.getLibvirtDisk();
        // A null libvirt disk, config, source or source file each gives false instead of an
        // exception, which leaves the other two tests to decide.
        if (libvirtDisk == null) {
            return false;
        }
        OpenStackLibvirtDiskConfig config = libvirtDisk.getConfig();
        if (config == null || config.getSource() == null || config.getSource().getFile() == null) {
            return false;
        }
        // Exact, case-sensitive comparison of the key with the XML source file, unlike the
        // case-insensitive device path test.
        return config.getSource().getFile().equals(targetOrPath);
    }

    private static boolean isSamePath(OpenstackVirtualMachineDisk disk, String targetOrPath, Map<String, String> diskTargetsToDiskPaths) {
        // Nova disks are compared by their full device path; all other disk types use the plain
        // device path.
        if (disk.getType().equals(VirtualMachineDiskType.OPENSTACK_NOVA)) {
            return isSameTargetPath(targetOrPath, diskTargetsToDiskPaths, disk.getFullDevicePath());
        }
        return isSameTargetPath(targetOrPath, diskTargetsToDiskPaths, disk.getDevicePath());
    }

    private static boolean isSameTargetPath(String targetOrPath, Map<String, String> diskTargetsToDiskPaths, String fullDevicePath) {
        // Unlike the other tests, this compares against the map value for the key. "/dev/vdb"
        // becomes "vdb" and matches a value of "vdb" or "VDB"; a key with no value gives false.
        return fullDevicePath.replace(OpenStackSnapshotManager.LVM_PATH_PREFIX, "").equalsIgnoreCase(diskTargetsToDiskPaths.get(targetOrPath));
    }

    /**
     * Builds one --diskspec argument with a leading space so that several can be concatenated.
     * Target "vda" and path "/x/disk-s" give ' --diskspec vda,file="/x/disk-s"'; an excluded disk
     * gives ' --diskspec vda,snapshot=no'.
     */
    private static String getDiskSpecFlag(boolean virshSnapshot, String snapPath, String diskTarget) {
        if (virshSnapshot) {
            return String.format(" --diskspec %s,file=\"%s\"", diskTarget, snapPath);
        }
        return String.format(" --diskspec %s,%s", diskTarget, EXCLUDE_FLAG);
    }

    /**
     * Builds one record per key of diskPathToDiskLetter, in its iteration order. The letters serve
     * both as the target and as the lookup key into diskTargetToActiveSnap, which yields null for
     * a missing entry. Snapshot paths come from FileUtil.generateSnapshotPath, not from the helper
     * used above.
     */
    public static List<DiskSnapshot> toDiskSnapshotsOnRunningVm(String snapName, Map<String, String> diskPathToDiskLetter, Map<String, String> diskTargetToActiveSnap) {
        return diskPathToDiskLetter.keySet().stream().map(
                disk -> {
                    String diskLetters = diskPathToDiskLetter.get(disk);
                    return new DiskSnapshot(disk, diskLetters, diskTargetToActiveSnap.get(diskLetters), FileUtil.generateSnapshotPath(disk, snapName), "", UnderlyingStorageType.FILE);
                }
        ).collect(Collectors.toList());
    }

}
