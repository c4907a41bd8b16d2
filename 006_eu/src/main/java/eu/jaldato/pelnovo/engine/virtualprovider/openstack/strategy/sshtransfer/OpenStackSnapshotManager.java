/*
 * Base type for the storage-specific snapshot strategies of one VM that is reached over SSH. It
 * keeps the SSH connector, task operations and VM name given at construction, plus a VirshExecutor
 * built from that same connector. Subclasses create, remove, check and list snapshot files.
 * fetchSnapshotTypeOrThrow is the entry point: it asks the disk config's driver for a strategy and
 * turns a null answer into ExternalAPIException. initiateDisks is an optional step that by default
 * returns its input unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackSshTaskOperations;

import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.DiskSnapshot;

/**
 * Strategy facade with minimal set of operations and data required to create/remove snapshots
 */
abstract class OpenStackSnapshotManager {

    private static final Logger log = LogManager.getLogger(OpenStackSnapshotManager.class);
    /**
     * Paths starting with this are never virsh snapshot targets in
     * OpenStackQcow2SnapshotManagerUtil. The package's helpers also strip it to compare "/dev/vdb"
     * with a target such as "vdb".
     */
    public static final String LVM_PATH_PREFIX = "/dev/";
    protected static final String VM_META_EDIT_ERROR = "Unable to edit vm metadata xml";
    /**
     * Log4j templates for subclasses. Each {} is filled from the arguments in order, so this one
     * needs the snapshot, the disk and the error, in that order.
     */
    protected static final String SNAP_REMOVAL_ERROR = "Snapshot {} for disk {} cannot be merged and deleted. Error: {}";
    protected static final String SNAP_OR_META_REMOVAL_ERROR = "Snapshot {} cannot be merged and deleted. Error: {}";
    protected final SshConnector ssh;
    protected final OpenstackSshTaskOperations sshTask;
    protected final String vmName;
    protected final VirshExecutor virshExecutor;

    protected OpenStackSnapshotManager(SshConnector ssh, OpenstackSshTaskOperations sshTask, String vmName) {
        this.ssh = ssh;
        this.sshTask = sshTask;
        this.vmName = vmName;
        // The executor wraps the same connector that subclasses use, so its virsh commands go over
        // that same SSH connection.
        this.virshExecutor = VirshExecutor.of(ssh);
    }

    public abstract List<DiskSnapshot> createSnapshots(List<OpenStackDiskPathAndTarget> diskPathAndTargets, String snapName);

    /**
     * Overridable hook. The default hands back the same list object, so a caller that uses the
     * return value works both with the default and with overrides that replace the list.
     */
    public List<OpenStackDiskPathAndTarget> initiateDisks(List<OpenStackDiskPathAndTarget> diskPathAndTarget) {
        // nothing to do by default
        return diskPathAndTarget;
    }

    public abstract void removeSnap(Map<String, String> diskTargetsToDiskPaths, Map<String, List<String>> diskTargetToSnapPaths, String snapName, List<OpenStackLibvirtDisk> libvirtDisks);

    public abstract boolean snapshotExists(Map<String, String> diskTargetsToDiskPaths, String snapName, Map<String, String> diskTargetToActiveSnap);

    public abstract List<String> getSnapshotFilePaths(ProtectedEntitySnapshot snapshot, String diskPath);

    protected boolean snapshotExistsInVmMetadata(String snapshotPath) {
        // Substring match against each disk tag from the VM metadata, so a path "/x/disk-s" also
        // matches a tag that holds "/x/disk-s2". An empty tag list gives false.
        return OpenStackVirshUtil.getDiskTagsFromMetadata(ssh, vmName).stream()
                .anyMatch(d -> d.contains(snapshotPath));
    }

    public static OpenStackSnapshotManager fetchSnapshotTypeOrThrow(SshConnector ssh, OpenstackSshTaskOperations sshTask,
                                                                    String vmNameOrUuid, OpenStackLibvirtDiskConfig disk,
                                                                    OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                                                                    OpenstackProtectedEntitySnapshotRepository protectedEntitySnapshotRepository,
                                                                    OpenstackNodeConfiguration nodeConfiguration) {
        // The driver of the disk config decides which strategy subclass serves this VM.
        OpenStackSnapshotManager snapshotManager = disk.getDriver().getSnapshotManager(ssh, sshTask, vmNameOrUuid, disk,
                virtualMachineDiskRepository, protectedEntitySnapshotRepository, nodeConfiguration);
        if (snapshotManager == null) {
            throw new ExternalAPIException("Unsupported storage configuration");
        }
        return snapshotManager;
    }

}
