/*
 * Helpers shared by the snapshot managers: matching a VM disk to libvirt devices, and building the
 * path of a snapshot file beside its disk.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.DiskPathAndTarget;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtUtil;

import java.io.File;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class SnapshotManagerUtil {

    protected static final Logger LOGGER = LogManager.getLogger();

    public static Stream<VirtualMachineDiskAndDiskSpecFlag> matchDisks(List<DiskPathAndTarget> diskPathAndTarget, VirtualMachineDisk disk) {
        // The passed disk is changed in place: its device path is rewritten to the real path
        // before matching, and the caller sees the change.
        disk.setDevicePath(LibvirtUtil.convertMapperPathToRealPath(disk.getDevicePath()));
        return diskPathAndTarget.stream()
                .filter(isDiskSame(disk))
                .peek(d -> LOGGER.debug("Libvirt device matched with VM disk: {} : {}", d, disk.getName()))
                .map(d -> new VirtualMachineDiskAndDiskSpecFlag(d.getPath(), disk, d.getLibvirtDisk()));
    }

    private static Predicate<DiskPathAndTarget> isDiskSame(VirtualMachineDisk disk){
        // A device matches by full path ignoring case, or by target. For example, device path
        // "/dev/vdb" becomes "vdb" and matches target "VDB".
        return d -> d.getPath().equalsIgnoreCase(disk.getDevicePath()) || disk.getDevicePath().replace("/dev/", "").equalsIgnoreCase(d.getTarget());
    }

    public static String generateSnapshotPath(String diskPath, String snapUuid){
        File f = new File(diskPath);
        // "/var/lib/a.qcow2" gives "/var/lib/a.qcow2-" followed by
        // LibvirtUtil.getSnapName(snapUuid). A bare file name has no parent, so the result then
        // starts with "null".
        return String.format("%s%s%s-%s", f.getParent(), File.separator, f.getName(), LibvirtUtil.getSnapName(snapUuid));
    }

    private SnapshotManagerUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
