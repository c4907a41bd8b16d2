/*
 * Helpers shared by the snapshot strategies: matchDisks pairs one VM disk with the libvirt devices
 * whose path or target fits it, and generateSnapshotPath names a snapshot file in its disk's
 * directory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

final class OpenStackSnapshotManagerUtil {

    private static final Logger log = LogManager.getLogger(OpenStackSnapshotManagerUtil.class);

    private OpenStackSnapshotManagerUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static Stream<OpenStackVirtualMachineDiskAndDiskSpecFlag> matchDisks(List<OpenStackDiskPathAndTarget> diskPathAndTarget,
                                                                                OpenstackVirtualMachineDisk disk) {
        // Rewrites the disk's device path in place before matching, so the change stays on the
        // caller's object even if the returned stream is never consumed.
        disk.setDevicePath(OpenStackLibvirtUtil.convertMapperPathToRealPath(disk.getDevicePath()));
        // The stream is lazy: filtering, debug logging and pairing run only when the caller
        // consumes it.
        return diskPathAndTarget.stream()
                .filter(isDiskSame(disk))
                .peek(d -> log.debug("Libvirt device matched with VM disk: {} : {}", d, disk.getName()))
                .map(d -> new OpenStackVirtualMachineDiskAndDiskSpecFlag(d.getPath(), disk, d.getLibvirtDisk()));
    }

    private static Predicate<OpenStackDiskPathAndTarget> isDiskSame(OpenstackVirtualMachineDisk disk) {
        // Matches the path to the device path ignoring case, or the device path minus "/dev/" to
        // the target, so "/dev/vdb" matches target "vdb".
        return d -> d.getPath().equalsIgnoreCase(disk.getDevicePath())
                || disk.getDevicePath().replace(OpenStackSnapshotManager.LVM_PATH_PREFIX, "").equalsIgnoreCase(d.getTarget());
    }

    public static String generateSnapshotPath(String diskPath, String snapUuid) {
        File file = new File(diskPath);
        // For "/var/lib/u/disk" the result is "/var/lib/u/disk-" followed by
        // getSnapName(snapUuid).
        return String.format("%s%s%s-%s", file.getParent(), File.separator, file.getName(), OpenStackLibvirtUtil.getSnapName(snapUuid));
    }
}
