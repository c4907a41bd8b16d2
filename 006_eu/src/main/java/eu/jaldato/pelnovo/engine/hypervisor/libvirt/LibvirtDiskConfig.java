/*
 * Describes one libvirt domain disk and maps its textual type, device and driver attributes onto
 * enums that decide how the disk is handled. Each nested enum's getByName falls back to an
 * UNSUPPORTED constant instead of failing. LibvirtDiskType picks the SSH transfer class used to
 * download the disk. LibvirtDiskDriver picks the snapshot manager, after first checking over SSH
 * with lvs that a block qemu raw disk is an LVM volume. The device path in that command is quoted
 * through shellQuote.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.exception.LibvirtDiskSnapshotNotSupportedException;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.instance.LibvirtInstanceDisk;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.LvmSnapshotManager;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.Qcow2SnapshotManager;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.SnapshotManager;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshLvmTransfer;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static java.lang.String.format;
import static java.util.Optional.ofNullable;

@Getter
@Setter
public class LibvirtDiskConfig {
    private static final Logger LOGGER = LogManager.getLogger();

    private LibvirtDiskFormat format;
    private LibvirtDiskType type;
    private LibvirtDiskDeviceType deviceType;
    private LibvirtDiskDriver driver;
    private LibvirtDiskAuth auth;
    private LibvirtDiskSource source;
    private String path;
    /**
     * Snapshot paths and target default to empty strings rather than null. With an unset target,
     * LibvirtUtil.createDiskUuid still builds a UUID, one that ends in "-".
     */
    private String snapshotPath = "";
    private String snapshotDeltaPath = "";
    private String target = "";
    private UnderlyingStorageType storageType;
    private String serial;
    private LibvirtInstanceDisk libvirtInstanceDisk;

    private static final String UNSUPPORTED = "unsupported";
    /**
     * lvs exiting with exactly this code marks a block qemu raw disk as unsupported. Any other
     * code, zero or not, passes the check.
     */
    private static final int ERROR_RETURN_CODE = 5;

    /**
     * Wraps the value in single quotes and replaces each single quote with '"'"', which closes the
     * quote, adds a double-quoted quote and reopens it. Example: a'b becomes 'a'"'"'b'. Through
     * String.valueOf, a null value becomes the quoted word null.
     */
    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\"'\"'") + "'";
    }

    /**
     * type and deviceType are printed by their type names, not their enum names, and
     * libvirtInstanceDisk is left out.
     */
    @Override
    public String toString() {
        return "LibvirtDiskConfig{format=" + format + ", type=" + type.getTypeName() + ", deviceType="
                + deviceType.getTypeName() + ", driver=" + driver + ", auth=" + auth + ", source=" + source + ", path='"
                + path + "', snapshotPath='" + snapshotPath + "', snapshotDeltaPath='" + snapshotDeltaPath
                + "', target='" + target + "', storageType=" + storageType + ", serial='" + serial + "'}";
    }

    @Getter
    @AllArgsConstructor
    public enum LibvirtDiskType {
        FILE("file", "file"),
        BLOCK("block", "dev"),
        NETWORK("network", "network"),
        UNSUPPORTED(LibvirtDiskConfig.UNSUPPORTED, "");

        private String typeName;
        /**
         * A second attribute name is kept next to typeName. BLOCK is the one constant where the
         * two differ, using "dev" while its type name is "block".
         */
        private String pathAttributeName;

        /**
         * The match on typeName ignores case, so "Block" gives BLOCK. No match, including null,
         * gives UNSUPPORTED.
         */
        public static LibvirtDiskType getByName(String typeName) {
            return Arrays.stream(LibvirtDiskType.values())
                    .filter(t -> t.typeName.equalsIgnoreCase(typeName))
                    .findFirst()
                    .orElse(UNSUPPORTED);
        }

        /**
         * FILE disks are copied with SshFileTransfer and BLOCK disks with SshLvmTransfer. NETWORK
         * and UNSUPPORTED return null, so callers must check the result before using it.
         */
        public AbstractSshTransfer getDownloadType(String from, String to, boolean useNetcat) {
            AbstractSshTransfer transfer;
            switch (this) {
                case FILE:
                    transfer = new SshFileTransfer(from, to, useNetcat);
                    break;
                case BLOCK:
                    transfer = new SshLvmTransfer(from, to, useNetcat);
                    break;
                default:
                    transfer = null;
                    break;
            }
            return transfer;
        }
    }

    @Getter
    @AllArgsConstructor
    public enum LibvirtDiskDeviceType {
        DISK("disk"), UNSUPPORTED(LibvirtDiskConfig.UNSUPPORTED);

        private String typeName;

        public static LibvirtDiskDeviceType getByName(String typeName) {
            for (LibvirtDiskDeviceType t : values()) {
                if (t.typeName.equalsIgnoreCase(typeName)) return t;
            }
            return UNSUPPORTED;
        }
    }

    @Getter
    public enum LibvirtDiskDriver {
        /**
         * Constant order matters because getByName returns the first match. PHY takes an empty
         * driver type and PHY_RAW takes "raw", so "phy" with "" and "phy" with "raw" resolve to
         * different constants.
         */
        PHY(false, LibvirtDiskType.BLOCK, "phy", ""),
        PHY_RAW(false, LibvirtDiskType.BLOCK, "phy", "raw"),
        BLOCK_QEMU_RAW(false, LibvirtDiskType.BLOCK, "qemu", "raw"),
        FILE_QEMU_QCOW2(true, LibvirtDiskType.FILE, "qemu", "qcow2"),
        FILE_QEMU_RAW(true, LibvirtDiskType.FILE, "qemu", "raw"),
        NETWORK_QEMU_RAW(true, LibvirtDiskType.NETWORK, "qemu", "raw"),
        UNSUPPORTED(false, LibvirtDiskType.UNSUPPORTED, LibvirtDiskConfig.UNSUPPORTED, "");

        private LibvirtDiskType diskType;
        private String name;
        private String[] types;
        /**
         * True only for FILE_QEMU_QCOW2, FILE_QEMU_RAW and NETWORK_QEMU_RAW.
         * LibvirtUtil.supportsIncrementalBackup accepts the same three, so the two sets must
         * change together.
         */
        private final boolean snapshotChainsSupported;

        LibvirtDiskDriver(boolean snapshotChainsSupported, LibvirtDiskType diskType, String name, String... types) {
            this.diskType = diskType;
            this.name = name;
            this.types = types;
            this.snapshotChainsSupported = snapshotChainsSupported;
        }

        /**
         * A match needs the same disk type, a driver name equal when case is ignored, and a driver
         * type equal with case counted. Example: (BLOCK, "QEMU", "raw") gives BLOCK_QEMU_RAW,
         * while (BLOCK, "qemu", "RAW") gives UNSUPPORTED.
         */
        public static LibvirtDiskDriver getByName(LibvirtDiskType diskType, String name, String type) {
            return Arrays.stream(LibvirtDiskDriver.values())
                    .filter(t -> t.diskType.equals(diskType)
                            && t.name.equalsIgnoreCase(name)
                            && Arrays.asList(t.types).contains(type))
                    .findFirst()
                    .orElse(UNSUPPORTED);
        }

        /**
         * The LVM check runs first and may throw LibvirtDiskSnapshotNotSupportedException before
         * any manager is created. PHY, PHY_RAW and BLOCK_QEMU_RAW get an LvmSnapshotManager.
         * FILE_QEMU_QCOW2, and also FILE_QEMU_RAW, get a Qcow2SnapshotManager. NETWORK_QEMU_RAW
         * and UNSUPPORTED return null.
         */
        public SnapshotManager getSnapshotManager(SshConnector ssh, String vmName, LibvirtDiskConfig disk) {
            throwExceptionIfBlockQemuRawNotSupportLvm(ssh, disk);

            if (isLvm()) return new LvmSnapshotManager(ssh, vmName);
            else if (isQcow()) return new Qcow2SnapshotManager(ssh, vmName);
            else return null;
        }

        /**
         * Logs the disk type, driver name, driver types and the whole disk config, then throws
         * with only the disk path in the message.
         */
        private void throwExceptionIfBlockQemuRawNotSupportLvm(final SshConnector ssh, final LibvirtDiskConfig disk) {
            if (!isBlockQemuRawDiskSupportLvm(ssh, disk)) {
                LOGGER.error("We currently do not support backup of disk type: (disk type: {}, driver name: {}, driver type: {}). Disk: {}",
                        this.diskType, this.name, ArrayUtils.toString(this.types), disk);
                throw new LibvirtDiskSnapshotNotSupportedException(format("We currently do not support backup of: (disk type: %s, driver name: %s, driver type: %s). Path to not supported disk: %s}",
                        this.diskType, this.name, ArrayUtils.toString(this.types), disk.getPath()));
            }
        }

        /**
         * If the disk is {@link LibvirtDiskDriver#BLOCK_QEMU_RAW}, then perform a check for it.
         * @param ssh ssh connection to the hypervisor
         * @param disk configuration of the disk
         * @return returns true for every disk other than {@link LibvirtDiskDriver#BLOCK_QEMU_RAW}
         *  or when the {@link LibvirtDiskDriver#BLOCK_QEMU_RAW} disk is supported by LVM, otherwise
         *  false is returned.
         */
        private boolean isBlockQemuRawDiskSupportLvm(final SshConnector ssh, final LibvirtDiskConfig disk) {
            if (equals(BLOCK_QEMU_RAW)) {
                // Uses the disk path, or the source name when the path is null.
                final String devicePath = ofNullable(disk.getPath()).orElseGet(() -> disk.getSource().getName());
                // Quoting stops spaces or shell metacharacters in the device path from splitting
                // or changing the command.
                final ExecResult result = ssh.exec(format("sudo lvs -o pool_lv %s", shellQuote(devicePath)), true, true);
                return result.getReturnCode() != ERROR_RETURN_CODE;
            }
            return true;
        }

        public boolean isQcow() {
            return this.equals(FILE_QEMU_QCOW2) || this.equals(FILE_QEMU_RAW);
        }

        public boolean isLvm() {
            return this.equals(PHY) || this.equals(PHY_RAW) || this.equals(BLOCK_QEMU_RAW);
        }
    }

}
