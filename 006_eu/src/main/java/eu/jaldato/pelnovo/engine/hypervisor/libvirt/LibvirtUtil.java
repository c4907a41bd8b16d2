/*
 * Static helpers for the libvirt code. They cover building and stripping the snapshot name suffix,
 * choosing the backup file format and incremental support, deriving disk UUIDs, and loading a VM's
 * disks from the registry. They also tell file storage from thick or thin LVM by running lvs over
 * SSH.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig.LibvirtDiskDriver;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.lvs.Lv;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.lvs.LvsOutputParser;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.path.core.GetLvmRealPathService;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig.LibvirtDiskDriver.FILE_QEMU_QCOW2;
import static eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig.LibvirtDiskDriver.FILE_QEMU_RAW;
import static eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig.LibvirtDiskDriver.NETWORK_QEMU_RAW;
import static java.lang.String.format;
import static org.apache.commons.lang3.StringUtils.isNotEmpty;

public final class LibvirtUtil {
    private static final String NO_SUPPORTED_VM_DISKS_HAVE_BEEN_FOUND = "No supported VM disks have been found";
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * return pelnovo snap name with backup uuid
     */

    public static String getSnapName(String snapUuid) {
        // For example, "abc" gives "pelnoVo-abc".
        return "pelnoVo-" + snapUuid;
    }

    /**
     * remove snap name from filePaths to separate disk name from snapshot
     */
    public static String removeSnapSuffix(String filePath) {
        // The pattern is "-pelnoVo-.*" and the match is greedy, so everything from the first
        // "-pelnoVo-" to the end is dropped. For example, "/img/d.qcow2-pelnoVo-abc" becomes
        // "/img/d.qcow2".
        return filePath.replaceAll("-" + getSnapName(".*"), "");
    }

    /**
     * Incremental takes precedence over format, so any format gives QCOW2_INC when incremental is
     * true. Otherwise only QCOW2 maps to QCOW2, and every other format, null included, maps to
     * RAW.
     */
    public static BackupFileFormat getFormat(LibvirtDiskFormat format, boolean incremental) {
        if (incremental)
            return BackupFileFormat.QCOW2_INC;
        else
            return (format == LibvirtDiskFormat.QCOW2) ? BackupFileFormat.QCOW2 : BackupFileFormat.RAW;
    }

    /**
     * The block drivers PHY, PHY_RAW and BLOCK_QEMU_RAW, and UNSUPPORTED, return false.
     */
    public static boolean supportsIncrementalBackup(LibvirtDiskDriver driver) {
        return (driver == FILE_QEMU_QCOW2) || (driver == FILE_QEMU_RAW) || (driver == NETWORK_QEMU_RAW);
    }

    public static String fetchDiskUuid(VirtualMachine vm, LibvirtDiskConfig disk) {
        return createDiskUuid(vm.getUuid(), disk);
    }

    /**
     * Example: VM uuid "u1" with target "vda" gives "u1-vda".
     */
    public static String createDiskUuid(String vmUuid, LibvirtDiskConfig disk) {
        return vmUuid + "-" + disk.getTarget();
    }

    public static Map<String, VirtualMachineDisk> fetchNonEmptyUuidToDiskMapOrThrow(VirtualMachine vm) {
        // Collectors.toMap throws IllegalStateException if two disks of the VM share a UUID.
        Map<String, VirtualMachineDisk> vmDisks = Registry.repo().virtualMachineDisk().list(vm.getGuid()).stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
        // An empty list becomes an ExternalAPIException, so callers never receive an empty map.
        if (vmDisks.isEmpty())
            throw new ExternalAPIException(NO_SUPPORTED_VM_DISKS_HAVE_BEEN_FOUND);
        return vmDisks;
    }

    public static UnderlyingStorageType findUnderlyingStorageType(SshConnector ssh, String diskPath) {
        // Only paths under "/dev/" are treated as LVM and cost an SSH call. "/var/lib/d.qcow2"
        // returns FILE directly, while "/dev/vg/lv" goes through isThin.
        if (!diskPath.startsWith("/dev/")) {
            return UnderlyingStorageType.FILE;
        } else {
            return isThin(ssh, diskPath) ? UnderlyingStorageType.LVM_THIN:UnderlyingStorageType.LVM;
        }
    }

    public static boolean isThin(SshConnector ssh, String devicePath) {
        List<Lv> lvs;
        // The JSON report is tried first. Any exception from running or parsing it switches to the
        // semicolon-separated output without headers and its own parser.
        try {
            ExecResult result = ssh.exec(format("sudo lvs -o pool_lv --reportformat json %s", shellQuote(devicePath)), false, true);
            lvs = LvsOutputParser.parseLvs(result.getOutput());
        } catch (Exception e) {
            ExecResult result = ssh.exec(format("sudo lvs --noheadings --separator \";\" %s", shellQuote(devicePath)), false, true);
            lvs = LvsOutputParser.parseLvsWithoutJson(result.getOutput());
        }
        // Only the first parsed volume is read, with double quotes stripped from its pool name. An
        // empty list makes get(0) throw IndexOutOfBoundsException.
        String pool = lvs.get(0).getPool().replaceAll("\"", "");

        // A non-empty pool means a thin volume: a pool such as "tp0" gives true, and an empty or
        // quotes-only value gives false.
        final boolean isThin = isNotEmpty(pool);
        LOGGER.debug("Device {} in pool: {}, preparing {} snapshot.", 
            devicePath, isThin ? pool : "-", isThin ? "thin" : "thick");
        return isThin;
    }

    /**
     * This method converts device mapper symbolic link to real path.
     *
     * @return canonicalPath
     */
    public static String convertMapperPathToRealPath(String path) {
        // The service is created without an SSH connector, unlike the overload below, which passes
        // one through.
        GetLvmRealPathService getCanonicalPathService = GetLvmRealPathService.of();
        return getCanonicalPathService.get(path);
    }

    /**
     * This method converts device mapper symbolic link to real path
     * with transmission of ssh connector.
     */
    public static String convertMapperPathToRealPath(String path, SshConnector sshConnector) {
        GetLvmRealPathService getCanonicalPathService = GetLvmRealPathService.of(sshConnector);
        return getCanonicalPathService.get(path);
    }

    /**
     * Same quoting as in LibvirtDiskConfig: each single quote becomes '"'"' and the whole value is
     * wrapped in single quotes.
     */
    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\"'\"'") + "'";
    }

    /**
     * Throws even when reached through reflection, so no instance can exist.
     */
    private LibvirtUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
