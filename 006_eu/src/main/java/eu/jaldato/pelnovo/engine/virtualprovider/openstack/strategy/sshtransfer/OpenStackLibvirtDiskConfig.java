/*
 * Holds one libvirt disk definition of an OpenStack instance, plus enums that classify it by disk
 * type, device type and driver. Every name lookup ignores case and falls back to an UNSUPPORTED
 * constant instead of failing. The disk type picks the SSH transfer used to download the disk. The
 * driver picks the snapshot manager: LVM drivers get an LVM manager and file qcow2/raw drivers get
 * a qcow2 manager. A BLOCK qemu raw disk is first probed over SSH with lvs and rejected with an
 * exception when the probe returns the error code.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.exception.LibvirtDiskSnapshotNotSupportedException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshLvmTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackSshTaskOperations;

import java.util.Arrays;
import java.util.Optional;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Getter
@Setter
@NoArgsConstructor
class OpenStackLibvirtDiskConfig {
    private static final Logger log = LogManager.getLogger(OpenStackLibvirtDiskConfig.class);
    private LibvirtDiskFormat format;
    private OpenStackLibvirtDiskType type;
    private OpenStackLibvirtDiskDeviceType deviceType;
    private OpenStackLibvirtDiskDriver driver;
    private OpenStackLibvirtDiskAuth auth;
    private OpenStackLibvirtDiskSource source;
    private String path;
    /**
     * The snapshot paths and target start as empty strings, so toString prints '' for them until
     * they are set.
     */
    private String snapshotPath = "";
    private String snapshotDeltaPath = "";
    private String target = "";
    private UnderlyingStorageType storageType;
    private String serial;
    private OpenStackLibvirtInstanceDisk libvirtInstanceDisk;

    @Override
    public String toString() {
        // type and deviceType must be non-null here because their names are read; the other fields
        // go through string concatenation, which prints null as "null".
        return "LibvirtDiskConfig{format=" + format + ", type=" + type.getTypeName() + ", deviceType="
                + deviceType.getTypeName() + ", driver=" + driver + ", auth=" + auth + ", source=" + source + ", path='"
                + path + "', snapshotPath='" + snapshotPath + "', snapshotDeltaPath='" + snapshotDeltaPath
                + "', target='" + target + "', storageType=" + storageType + ", serial='" + serial + "'}";
    }

    @Getter
    public enum OpenStackLibvirtDiskType {
        FILE("file", "file"),
        BLOCK("block", "dev"),
        NETWORK("network", "network"),
        UNSUPPORTED("unsupported", "");

        private final String typeName;
        private final String pathAttributeName;

        OpenStackLibvirtDiskType(String typeName, String pathAttributeName) {
            this.typeName = typeName;
            this.pathAttributeName = pathAttributeName;
        }

        /**
         * Returns the first constant whose name matches ignoring case, so "Block" gives BLOCK;
         * null or unknown names give UNSUPPORTED, since equalsIgnoreCase(null) is false.
         */
        public static OpenStackLibvirtDiskType getByName(String typeName) {
            return Arrays.stream(values()).filter(t -> t.typeName.equalsIgnoreCase(typeName)).findFirst().orElse(UNSUPPORTED);
        }

        /**
         * from, to and useNetcat are passed unchanged to the transfer; NETWORK and UNSUPPORTED
         * return null, so callers must check before using the result.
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
                case NETWORK:
                default:
                    transfer = null;
                    break;
            }
            return transfer;
        }
    }

    @Getter
    public enum OpenStackLibvirtDiskDeviceType {
        DISK("disk"),
        UNSUPPORTED("unsupported");

        private final String typeName;

        OpenStackLibvirtDiskDeviceType(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Same lookup rule as the disk type: a case-insensitive "DISK" gives DISK and any other
         * name, including null, gives UNSUPPORTED.
         */
        public static OpenStackLibvirtDiskDeviceType getByName(String typeName) {
            for (OpenStackLibvirtDiskDeviceType deviceType : values()) {
                if (deviceType.typeName.equalsIgnoreCase(typeName)) {
                    return deviceType;
                }
            }
            return UNSUPPORTED;
        }
    }

    @Getter
    public enum OpenStackLibvirtDiskDriver {
        PHY(false, OpenStackLibvirtDiskType.BLOCK, "phy", ""),
        PHY_RAW(false, OpenStackLibvirtDiskType.BLOCK, "phy", "raw"),
        BLOCK_QEMU_RAW(false, OpenStackLibvirtDiskType.BLOCK, "qemu", "raw"),
        FILE_QEMU_QCOW2(true, OpenStackLibvirtDiskType.FILE, "qemu", "qcow2"),
        FILE_QEMU_RAW(true, OpenStackLibvirtDiskType.FILE, "qemu", "raw"),
        NETWORK_QEMU_RAW(true, OpenStackLibvirtDiskType.NETWORK, "qemu", "raw"),
        UNSUPPORTED(false, OpenStackLibvirtDiskType.UNSUPPORTED, "unsupported", "");

        private final OpenStackLibvirtDiskType diskType;
        private final String name;
        private final String[] types;
        private final boolean snapshotChainsSupported;

        OpenStackLibvirtDiskDriver(boolean snapshotChainsSupported, OpenStackLibvirtDiskType diskType, String name,
                                   String... types) {
            this.diskType = diskType;
            this.name = name;
            this.types = types;
            this.snapshotChainsSupported = snapshotChainsSupported;
        }

        /**
         * All three parts must match. The name match ignores case, but List.contains checks the
         * type exactly. So (BLOCK, "qemu", "raw") gives BLOCK_QEMU_RAW and (FILE, "QEMU", "qcow2")
         * gives FILE_QEMU_QCOW2. (FILE, "qemu", "RAW") or a null type gives UNSUPPORTED.
         */
        public static OpenStackLibvirtDiskDriver getByName(OpenStackLibvirtDiskType diskType, String name, String type) {
            return Arrays.stream(values())
                    .filter(t -> t.diskType.equals(diskType) && t.name.equalsIgnoreCase(name) && Arrays.asList(t.types).contains(type))
                    .findFirst().orElse(UNSUPPORTED);
        }

        public OpenStackSnapshotManager getSnapshotManager(SshConnector ssh, OpenstackSshTaskOperations sshTask,
                                                           String vmName, OpenStackLibvirtDiskConfig disk,
                                                           OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                                                           OpenstackProtectedEntitySnapshotRepository protectedEntitySnapshotRepository,
                                                           OpenstackNodeConfiguration nodeConfiguration) {
            // Runs before the choice below, so a BLOCK_QEMU_RAW disk that fails the lvs probe
            // throws instead of getting an LVM manager.
            throwExceptionIfBlockQemuRawNotSupportLvm(ssh, disk);

            if (isLvm()) {
                return new OpenStackLvmSnapshotManager(ssh, sshTask, vmName, virtualMachineDiskRepository);
            } else if (isQcow()) {
                return new OpenStackQcow2SnapshotManager(ssh, sshTask, vmName, virtualMachineDiskRepository,
                        protectedEntitySnapshotRepository, nodeConfiguration);
            }
            // NETWORK_QEMU_RAW and UNSUPPORTED are neither LVM nor qcow and end here with null.
            return null;
        }

        /**
         * Logs the whole disk through toString, then throws with the driver details and the disk
         * path.
         */
        private void throwExceptionIfBlockQemuRawNotSupportLvm(SshConnector ssh, OpenStackLibvirtDiskConfig disk) {
            if (!isBlockQemuRawDiskSupportLvm(ssh, disk)) {
                log.error("We currently do not support backup of disk type: (disk type: {}, driver name: {}, driver type: {}). Disk: {}", diskType, name, ArrayUtils.toString(types), disk);
                throw new LibvirtDiskSnapshotNotSupportedException(String.format("We currently do not support backup of: (disk type: %s, driver name: %s, driver type: %s). Path to not supported disk: %s}", diskType, name, ArrayUtils.toString(types), disk.getPath()));
            }
        }

        private boolean isBlockQemuRawDiskSupportLvm(SshConnector ssh, OpenStackLibvirtDiskConfig disk) {
            if (this.equals(BLOCK_QEMU_RAW)) {
                // Falls back to the source's name when the config has no path.
                String devicePath = Optional.ofNullable(disk.getPath()).orElseGet(() -> disk.getSource().getName());
                // the lvs query failing with ERROR_RETURN_CODE means the device is not supported
                ExecResult result = ssh.exec(String.format("sudo lvs -o pool_lv %s", shellQuote(devicePath)), true, true);
                // Only a return code equal to ERROR_RETURN_CODE marks the disk unsupported; any
                // other code counts as supported.
                return result.getReturnCode() != ERROR_RETURN_CODE;
            }
            // Drivers other than BLOCK_QEMU_RAW pass without any SSH call.
            return true;
        }

        public boolean isQcow() {
            // FILE_QEMU_RAW counts as qcow here, so raw file disks also get the qcow2 snapshot
            // manager.
            return this.equals(FILE_QEMU_QCOW2) || this.equals(FILE_QEMU_RAW);
        }

        public boolean isLvm() {
            return this.equals(PHY) || this.equals(PHY_RAW) || this.equals(BLOCK_QEMU_RAW);
        }
    }

    private static final String UNSUPPORTED = "unsupported";
    /**
     * Compared with the exit code of the lvs probe in isBlockQemuRawDiskSupportLvm.
     */
    private static final int ERROR_RETURN_CODE = 5;

    /**
     * Wraps the value in single quotes and turns each embedded quote into '"'"' (close,
     * double-quoted quote, reopen). For example a'b becomes 'a'"'"'b'. A null value becomes 'null'
     * through String.valueOf.
     */
    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\"'\"'") + "'";
    }
}
