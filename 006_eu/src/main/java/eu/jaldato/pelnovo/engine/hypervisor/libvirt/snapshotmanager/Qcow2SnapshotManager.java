package eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.exception.CannotFindLatestSnapshotException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * Handles snapshots for file-based qcow2 disks, meaning any path not under /dev/. Existence checks
 * look in the VM metadata or for a remote file next to the disk. Snapshot file lookup walks the
 * disk's qcow2 backing chain over SSH after confirming that the protected entity has at least one
 * stored snapshot.
 */
public class Qcow2SnapshotManager extends SnapshotManager {

    protected Map<String, String> diskTargetsToDiskPaths;

    public Qcow2SnapshotManager(SshConnector ssh, String vmName){
        super(ssh, vmName);
        // The constructor runs a virsh query over SSH, so building this manager needs a reachable
        // host.
        this.diskTargetsToDiskPaths = VirshExecutor.of(ssh).getDiskPathsToDiskTargets(vmName);
    }

    @Override
    public boolean snapshotExists(Map<String, String> diskPathToDiskLetter, String snapUuid) {
        // For "/p/a.qcow2" the candidate is "/p/a.qcow2-<snap name>". The search stops at the
        // first disk where the path is in the metadata or exists as a remote file.
        return getSupportedDiskPaths(diskPathToDiskLetter)
                .map(d -> SnapshotManagerUtil.generateSnapshotPath(d, snapUuid))
                .anyMatch(p -> snapshotExistsInVmMetadata(p) || FileUtil.checkIfRemoteFileExists(ssh, p));
    }

    private Stream<String> getSupportedDiskPaths(Map<String, String> diskPathToDiskLetter) {
        return diskPathToDiskLetter.keySet().stream()
                .filter(d -> !d.startsWith(LVM_PATH_PREFIX));
    }

    @Override
    public List<String> getSnapshotFilePaths(String lastStoredSnapInternalId, String diskPath) {
        List<String> qcowFiles = findSnapsFromBackingChain(lastStoredSnapInternalId, diskPath);
        // An empty chain is reported as an ExternalAPIException naming the snapshot id.
        if(qcowFiles.isEmpty()) {
            throw new ExternalAPIException(String.format("Backing chain for snapshot file %s not found.", lastStoredSnapInternalId));
        }
        return qcowFiles;
    }

    private List<String> findSnapsFromBackingChain(String lastStoredSnapInternalId, String diskPath) {
        List<String> list = new LinkedList<>();
        // Stored snapshots are looked up by the GUID of the protected entity of the SSH
        // connector's task.
        var snaps = Registry.repo().protectedEntitySnapshot().list(ssh.getTask().getProtectedEntity().getGuid());
        var latestSnapshot = findLatestSnapshot(snaps);

        // The latest snapshot is only used for this check. With no stored snapshots the lookup
        // fails before any qemu call is made.
        if (latestSnapshot.isEmpty()) {
            LOGGER.debug("Cannot find latest snapshot for snap list {}", snaps);
            throw new CannotFindLatestSnapshotException("Cannot find latest snapshot");
        }
        // Collect chain files up to and including the last stored snapshot, then return them oldest first
        List<String> qcowFiles = QemuUtil.getRemoteQCow2BackingChain(ssh, diskPath);
        // For a chain [top, mid-id, base] and id "id", the list becomes [top, mid-id] and then
        // [mid-id, top]. A null id, or one that matches no file, keeps the whole chain.
        for (String qf : qcowFiles) {
            list.add(qf);
            if (lastStoredSnapInternalId != null && qf.endsWith(lastStoredSnapInternalId)) {
                break;
            }
        }
        Collections.reverse(list);
        return list;
    }

    private static Optional<ProtectedEntitySnapshot> findLatestSnapshot(List<ProtectedEntitySnapshot> snaps) {
        // The maximum is taken by snapshotTime, and an empty list gives an empty Optional.
        return snaps.stream().max(Comparator.comparing(ProtectedEntitySnapshot::getSnapshotTime));
    }

    @Override
    public int hashCode() {
        // Like LvmSnapshotManager, the hash uses only the class name, so all instances collide.
        return Objects.hash(this.getClass().getName());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        return obj.getClass().isAssignableFrom(Qcow2SnapshotManager.class);
    }
}
