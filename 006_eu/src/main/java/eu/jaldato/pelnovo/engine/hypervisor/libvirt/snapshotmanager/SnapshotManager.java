/*
 * Base for per-storage snapshot managers. It keeps the SSH connector, the VM name and a
 * VirshExecutor built from that connector. Subclasses decide which disks they support by the /dev/
 * path prefix and implement the existence check and the snapshot file lookup.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager;

import eu.jaldato.pelnovo.engine.hypervisor.libvirt.VirshUtil;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;

import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class SnapshotManager {

    protected static final Logger LOGGER = LogManager.getLogger();

    /**
     * Disk paths starting with this prefix go to LvmSnapshotManager and all others to
     * Qcow2SnapshotManager.
     */
    public static final String LVM_PATH_PREFIX = "/dev/";

    protected final SshConnector ssh;
    protected final String vmName;
    protected final VirshExecutor virshExecutor;

    public SnapshotManager(SshConnector ssh, String vmName){
        this.ssh = ssh;
        this.vmName = vmName;
        this.virshExecutor = VirshExecutor.of(ssh);
    }

    public abstract boolean snapshotExists(Map<String, String> diskPathToDiskLetter, String snapUuid);

    public abstract List<String> getSnapshotFilePaths(String lastStoredSnapId, String diskPath);

    protected boolean snapshotExistsInVmMetadata(String snapshotPath) {
        // The disk tags are fetched over SSH again on every call, and a tag matches if it contains
        // the snapshot path anywhere as a substring.
        return VirshUtil.getDiskTagsFromMetadata(ssh, vmName).stream().anyMatch(d -> d.contains(snapshotPath));
    }
}
