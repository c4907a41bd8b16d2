/*
 * Builds one SnapshotManager per snapshot kind present among a virtual machine's disks and hands
 * out the matching one for each disk. of() receives the set of kinds, creates a Qcow2 or Lvm
 * manager for each with the same SSH connector and VM name, and keeps them in a map. For
 * BLOCK_QEMU_RAW disks only, getSnapshotManager first runs lvs remotely to check that the device
 * is LVM-backed and throws if it is not; it then looks up the manager by the disk's snapshot kind.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.LibvirtDiskSnapshotNotSupportedException;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.LvmSnapshotManager;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.Qcow2SnapshotManager;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.SnapshotManager;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KvmSnapshotManagerFactory implements KvmSnapshotManager {
    private static final Logger log = LoggerFactory.getLogger(KvmSnapshotManagerFactory.class);
    private final Map<KvmLibvirtSnapshotDiskType, SnapshotManager> snapshotManagers;
    private final SshConnector remoteConnector;
    /**
     * The lvs return code that marks a device as not LVM-backed; any other code, zero or not, is
     * taken as support.
     */
    private static final int ERROR_RETURN_CODE = 5;

    private KvmSnapshotManagerFactory(Map<KvmLibvirtSnapshotDiskType, SnapshotManager> snapshotManagers, SshConnector sshConnector) {
        this.snapshotManagers = snapshotManagers;
        this.remoteConnector = sshConnector;
    }

    public static KvmSnapshotManagerFactory of(Set<KvmLibvirtSnapshotDiskType> types, SshConnector sshConnector, String vmName) {
        Map<KvmLibvirtSnapshotDiskType, SnapshotManager> result = getSnapshotManagers(types, sshConnector, vmName);
        return new KvmSnapshotManagerFactory(result, sshConnector);
    }

    /**
     * Keys come from a Set, so the keep-existing merge function never fires, and HashMap::new
     * gives a mutable map; all disks of one kind share the same manager object.
     */
    private static Map<KvmLibvirtSnapshotDiskType, SnapshotManager> getSnapshotManagers(Set<KvmLibvirtSnapshotDiskType> types, SshConnector ss, String vmName) {
        return types.stream()
                .collect(Collectors.toMap(type -> type, type -> createSnapshotManager(type, vmName, ss), (existing, replacement) -> existing, HashMap::new));
    }

    private static SnapshotManager createSnapshotManager(KvmLibvirtSnapshotDiskType snapshotDiskType, String vmName, SshConnector ssh) {
        switch (snapshotDiskType) {
            case QCOW:
                return new Qcow2SnapshotManager(ssh, vmName);
            case LVM:
                return new LvmSnapshotManager(ssh, vmName);
            default:
                throw new IllegalArgumentException(String.format("Can not recognize snapshot disk type %s", snapshotDiskType));
        }
    }

    @Override
    public SnapshotManager getSnapshotManager(KvmLibvirtDiskConfig kvmLibvirtDiskConfig) {
        // Runs before the lookup, so an unsupported BLOCK_QEMU_RAW disk throws instead of
        // receiving a manager.
        throwExceptionIfBlockQemuRawNotSupportLvm(kvmLibvirtDiskConfig);
        KvmLibvirtSnapshotDiskType snapshotDiskType = kvmLibvirtDiskConfig.getSnapshotDiskType();
        // Returns null when the disk's kind was not in the set passed to of(), so that set must
        // come from the same disks.
        return snapshotManagers.get(snapshotDiskType);
    }

    private void throwExceptionIfBlockQemuRawNotSupportLvm(KvmLibvirtDiskConfig kvmLibvirtDiskConfig) {
        if (!isBlockQemuRawDiskSupportLvm(kvmLibvirtDiskConfig)) {
            KvmLibvirtDiskType diskType = kvmLibvirtDiskConfig.getDiskType();
            String driverName = kvmLibvirtDiskConfig.getDriverName();
            String[] types = kvmLibvirtDiskConfig.getDriverTypes();
            String path = kvmLibvirtDiskConfig.getPath();
            // The log line leaves out the path; only the thrown message carries it.
            log.error("We currently do not support backup of disk type: (disk type: {}, driver name: {}, driver type: {}).",diskType, driverName, ArrayUtils.toString(types));
            throw new LibvirtDiskSnapshotNotSupportedException(String.format("We currently do not support backup of: (disk type: %s, driver name: %s, driver type: %s). Path to not supported disk: %s}", diskType, driverName, ArrayUtils.toString(types), path));
        }
    }

    private  boolean isBlockQemuRawDiskSupportLvm(KvmLibvirtDiskConfig kvmLibvirtDiskConfig) {
        KvmLibvirtDriverType driverType = kvmLibvirtDiskConfig.getDriverType();
        String path = kvmLibvirtDiskConfig.getPath();
        String sourceName = kvmLibvirtDiskConfig.getSourceName();
        if (driverType.equals(KvmLibvirtDriverType.BLOCK_QEMU_RAW)) {
            // The path wins, and sourceName is used only when the path is null.
            String devicePath = Optional.ofNullable(path).orElse(sourceName);
            // The device path is quoted before it is formatted into the sudo command, so spaces or
            // shell characters stay one argument.
            ExecResult result = remoteConnector.exec(String.format("sudo lvs -o pool_lv %s", shellQuote(devicePath)), 30000L, true, true);
            return result.getReturnCode() != ERROR_RETURN_CODE;
        } else {
            return true;
        }
    }

    // Wraps the value in single quotes so it is passed to the remote shell as one literal argument
    private static String shellQuote(String value) {
        if (value == null) {
            return null;
        }
        // Each embedded quote closes the quoting, adds an escaped quote and reopens it, so a'b
        // becomes 'a'\''b'.
        return "'" + value.replace("'", "'\\''") + "'";
    }
}
