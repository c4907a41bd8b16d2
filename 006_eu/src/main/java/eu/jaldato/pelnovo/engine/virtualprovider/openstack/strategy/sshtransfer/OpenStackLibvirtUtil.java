/*
 * Static helpers for OpenStack libvirt backups run over SSH: they name snapshot files with a
 * pelnoVo suffix, poll virsh until a disk block job ends, probe remote files and LVM volumes with
 * quoted shell commands, and map libvirt disk configs to backup formats and disk uuids. Disk uuid
 * lookup goes from fetchDiskUuid through the filter check and a serial-keyed map built by
 * fetchNonEmptyUuidToDiskMapOrThrow. When that lookup finds nothing, the VM uuid joined with the
 * disk target is used. Storage type is decided by path first and then by asking lvs whether the
 * volume sits in a thin pool. No state is shared, and the class cannot be instantiated.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshLvmTransfer;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.io.File;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.DiskSnapshot;

/**
 * Class for OpenStack Libvirt utility functions (and methods that does not fit in any other class).
 */
final class OpenStackLibvirtUtil {

    private static final Logger log = LogManager.getLogger(OpenStackLibvirtUtil.class);

    private static final String NO_SUPPORTED_VM_DISKS_HAVE_BEEN_FOUND = "No supported VM disks have been found";
    private static final String DISK_SNAPSHOT_WAIT_MSG = "Waiting for disk snapshot to be removed ({} -> {})...";
    private static final String DISK_SNAPSHOT_REMOVE_TIMEOUT_MSG = "Timeout waiting for disk snapshot to be removed (%s -> %s)...";
    private static final long POLLING_INTERVAL = 5000L;

    /**
     * Polls virsh every POLLING_INTERVAL ms and returns as soon as no block job is running on the
     * target. With 1000 attempts of 5000 ms this allows about 5000 s, roughly 83 minutes of
     * sleeping, before the timeout exception. An interrupt restores the thread's interrupt flag
     * and is rethrown wrapped in ExternalAPIException.
     */
    public static void waitForDiskSnapshotRemoval(SshConnector ssh, String vmName, String target) {
        int retries = 1000;
        int attempts = 0;
        while (attempts < retries) {
            final boolean running = VirshExecutor.of(ssh).isBlockJobRunning(vmName, target);
            if (!running) return;
            try{
                log.debug(DISK_SNAPSHOT_WAIT_MSG, vmName, target);
                Thread.sleep(POLLING_INTERVAL);
                attempts++;
            } catch (InterruptedException ex){
                Thread.currentThread().interrupt();
                throw new ExternalAPIException(ex);
            }
        }
        throw new ExternalAPIException(String.format(DISK_SNAPSHOT_REMOVE_TIMEOUT_MSG, vmName, target));
    }

    /**
     * For example, snapUuid "abc" gives "pelnoVo-abc". Other methods search for this prefix, so
     * it must stay in sync with them.
     */
    public static String getSnapName(String snapUuid) {
        return "pelnoVo-" + snapUuid;
    }

    public static String removeSnapSuffix(String filePath) {
        // The pattern is "-pelnoVo-.*", which is greedy. Everything from the first "-pelnoVo-"
        // to the end of the path is removed, e.g. "/var/disk-pelnoVo-old" becomes "/var/disk".
        return filePath.replaceAll("-" + getSnapName(".*"), "");
    }

    /**
     * Any earlier snapshot suffix is stripped before the new one is added. For example,
     * "/var/disk-pelnoVo-old" with "pelnoVo-new" gives "/var/disk-pelnoVo-new" rather than a
     * chained name.
     */
    public static String generateSnapshotPath(String path, String snapName) {
        File snap = new File(path);
        var file = snap.getParent() + File.separator + snap.getName();
        return String.format("%s-%s", removeSnapSuffix(file), snapName);
    }

    /**
     * Runs stat on the quoted path only for its exit status, and the printed device number is
     * ignored. A failure whose message contains "No such file" means the file is absent, while any
     * other SSH failure is rethrown.
     */
    public static boolean checkIfRemoteFileExists(SshConnector ssh, String filePath) {
        var cmd = Arrays.asList("stat", "-c", "%d", shellQuote(filePath));

        var sshCmd = String.join(" ", cmd);
        try {
            ssh.exec(sshCmd, false, false);
            return true;
        } catch (SshExecException e) {
            if (e.getMessage() != null && e.getMessage().contains("No such file")) {
                return false;
            }

            throw e;
        }
    }

    /**
     * Incremental backups are always QCOW2_INC whatever the disk format. Otherwise QCOW2 disks
     * stay QCOW2, and every other format, including null, is treated as RAW.
     */
    static BackupFileFormat getFormat(LibvirtDiskFormat format, boolean incremental) {
        if (incremental) {
            return BackupFileFormat.QCOW2_INC;
        } else {
            return (format == LibvirtDiskFormat.QCOW2) ? BackupFileFormat.QCOW2 : BackupFileFormat.RAW;
        }
    }

    /**
     * Only the FILE_QEMU_RAW and NETWORK_QEMU_RAW drivers return true; qcow2 file disks, other
     * drivers and null return false.
     */
    static boolean supportsIncrementalBackup(OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver driver) {
        if (driver == OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver.FILE_QEMU_QCOW2) {
            return false;
        }

        return (driver == OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver.FILE_QEMU_RAW ||
                driver == OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver.NETWORK_QEMU_RAW);
    }

    /**
     * @param vmUuid              used to build the disk uuid when no cinder uuid is used
     * @param disk                libvirt representation of disk
     * @param uuidToVmDisks       VM disks mapped by uuid
     * @param libvirtDiskFilter   Filters for disk
     * @return cinder volume uuid if matched, otherwise uuid built from VM uuid and disk target
     */
    public static String fetchDiskUuid(String vmUuid,
                                       OpenStackLibvirtDiskConfig disk,
                                       Map<String, OpenstackVirtualMachineDisk> uuidToVmDisks,
                                       OpenStackLibvirtDiskFilter libvirtDiskFilter) {
        // For a non-cinder disk with vmUuid "v1" and target "vda" the result is "v1-vda". The same
        // built uuid is used when the filter is not an OpenStackDiskFilter, or when a cinder
        // disk's serial has no entry in the map.
        Optional<String> diskUuidForOpenstack = fetchDiskUuidForOpenstack(disk, uuidToVmDisks, libvirtDiskFilter, vmUuid);
        return diskUuidForOpenstack.orElseGet(() -> createDiskUuid(vmUuid, disk));
    }

    private static Optional<String> fetchDiskUuidForOpenstack(OpenStackLibvirtDiskConfig disk,
                                                              Map<String, OpenstackVirtualMachineDisk> uuidToVmDisks,
                                                              OpenStackLibvirtDiskFilter libvirtDiskFilter, String vmUuid) {
        // Returning empty here lets the caller build the uuid from the VM uuid and target.
        if (!isOpenstackFilter(libvirtDiskFilter)) {
            return Optional.empty();
        }

        if (libvirtDiskFilter.isCinderVolume(disk)) {
            return fetchCinderUuidMatchedByDevicePath(uuidToVmDisks, disk);
        }

        return Optional.of(createDiskUuid(vmUuid, disk));
    }

    private static Optional<String> fetchCinderUuidMatchedByDevicePath(Map<String, OpenstackVirtualMachineDisk> uuidToVmDisks,
                                                                       OpenStackLibvirtDiskConfig disk) {
        var vmDisk = fetchCinderDiskByUuid(uuidToVmDisks, disk);
        return vmDisk.map(OpenstackVirtualMachineDisk::getUuid);
    }

    private static Optional<OpenstackVirtualMachineDisk> fetchCinderDiskByUuid(Map<String, OpenstackVirtualMachineDisk> uuidToVmDisks,
                                                                               OpenStackLibvirtDiskConfig disk) {
        // The libvirt disk serial is used as the cinder volume uuid key, so an unknown serial
        // yields empty.
        var cinderUuid = disk.getSerial();
        return Optional.ofNullable(uuidToVmDisks.get(cinderUuid));
    }

    public static boolean isOpenstackFilter(OpenStackLibvirtDiskFilter libvirtDiskFilter) {
        return libvirtDiskFilter instanceof OpenStackDiskFilter;
    }

    public static String createDiskUuid(String vmUuid, OpenStackLibvirtDiskConfig disk) {
        return String.format("%s-%s", vmUuid, disk.getTarget());
    }

    public static Map<String, OpenstackVirtualMachineDisk> fetchNonEmptyUuidToDiskMapOrThrow(String vmGuid, OpenstackVirtualMachineDiskRepository virtualMachineDisk) {
        // Keys are disk uuids. Collectors.toMap throws IllegalStateException if two disks share a
        // uuid, and an empty result becomes ExternalAPIException.
        var vmDisks = virtualMachineDisk.list(vmGuid)
                .stream()
                .collect(Collectors.toMap(OpenstackVirtualMachineDisk::getUuid, Function.identity()));

        if (vmDisks.isEmpty()) {
            throw new ExternalAPIException(NO_SUPPORTED_VM_DISKS_HAVE_BEEN_FOUND);
        }
        return vmDisks;
    }

    public static UnderlyingStorageType findUnderlyingStorageType(SshConnector ssh, final String diskPath) {
        // Paths outside /dev/ are treated as image files. Any block device is assumed to be an LVM
        // volume, and lvs decides between thin and thick.
        if (!diskPath.startsWith("/dev/")) {
            return UnderlyingStorageType.FILE;
        }
        return OpenStackLibvirtUtil.isThin(ssh, diskPath) ? UnderlyingStorageType.LVM_THIN : UnderlyingStorageType.LVM;
    }

    public static boolean isThin(SshConnector ssh, final String devicePath) {
        List<OpenStackLv> lvs;
        try {
            // The JSON report is tried first. If the command or its parsing fails for any reason,
            // the plain semicolon-separated report is read instead, and a failure there
            // propagates.
            final ExecResult result = ssh.exec(String.format("sudo lvs -o pool_lv --reportformat json %s", shellQuote(devicePath)), false, true);
            lvs = OpenStackLvsOutputParser.parseLvs(result.getOutput());
        } catch (Exception e) {
            final ExecResult result = ssh.exec(String.format("sudo lvs --noheadings --separator \";\" %s", shellQuote(devicePath)), false, true);
            lvs = OpenStackLvsOutputParser.parseLvsWithoutJson(result.getOutput());
        }

        // Only the first reported volume is used, so an empty list throws
        // IndexOutOfBoundsException. Quotes are stripped, so a quoted "pool0" becomes pool0 and
        // means thin, while an empty pool means a thick volume.
        final String pool = lvs.get(0)
                .getPool()
                .replaceAll("\"", "");
        final boolean isThin = StringUtils.isNotEmpty(pool);
        log.debug("Device {} in pool: {}, preparing {} snapshot.", devicePath, isThin ? pool : "-", isThin ? "thin" : "thick");

        return isThin;
    }

    public static String convertMapperPathToRealPath(String path) {
        // Paths outside SshLvmTransfer.DEV_MAPPER are returned unchanged.
        if (!path.startsWith(SshLvmTransfer.DEV_MAPPER)) {
            return path;
        }

        var devPathTokens = path.split("/");
        // Only paths that split into exactly four parts are accepted: an empty first token and
        // three names.
        if (devPathTokens.length != 4) {
            throw new IllegalArgumentException("Invalid LVM device path: " + path);
        }

        // device mapper separates VG and LV with a single dash and escapes dashes in names as "--"
        var vgLv = devPathTokens[3].split("(?<!-)-(?!-)");
        // For a last token "my--vg-root" the split gives "my--vg" and "root", and unescaping
        // yields vg "my-vg" and lv "root". A token without a single dash leaves one element, and
        // vgLv[1] throws ArrayIndexOutOfBoundsException.
        String vg = vgLv[0].replace("--", "-");
        String lv = vgLv[1].replace("--", "-");

        // The result joins vg and lv under SshLvmTransfer.DEV.
        return Paths.get(SshLvmTransfer.DEV, vg, lv).toString();
    }

    public static void changeDiskSnapshotPermission(List<DiskSnapshot> diskList, SshConnector sshConnector) {
        // Permission failures are logged and swallowed, so a failed chmod never aborts the caller.
        try {
            List<String> files = diskList.stream()
                    .map(DiskSnapshot::getSnapshotPath)
                    .collect(Collectors.toList());

            ChmodUtil.chmodReadPermissionForAllUsers(files, sshConnector);
        } catch (Exception exception) {
            log.warn("Cannot set chmod permission for files", exception);
        }
    }

    /**
     * Wraps the value in single quotes. Each embedded quote closes the quoted string, adds a
     * double-quoted quote and reopens it, so a'b becomes 'a'"'"'b' and the shell sees one literal
     * word.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\"'\"'") + "'";
    }

    /* no public constructor for utility class */
    private OpenStackLibvirtUtil() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
