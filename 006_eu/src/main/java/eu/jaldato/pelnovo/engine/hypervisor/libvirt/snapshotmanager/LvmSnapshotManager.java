/*
 * Handles snapshots for LVM-backed disks, meaning paths under /dev/. It checks for a snapshot
 * either in the VM metadata or as an existing logical volume, and reports the disk path itself as
 * the only snapshot file.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.util.LvmUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

public class LvmSnapshotManager extends SnapshotManager {

    public LvmSnapshotManager(SshConnector ssh, String vmName){
        super(ssh, vmName);
    }

    @Override
    public boolean snapshotExists(Map<String, String> diskPathToDiskLetter, String snapUuid) {
        return getSnapPathsForSupportedDisks(diskPathToDiskLetter, snapUuid)
                .anyMatch(p -> snapshotExistsInVmMetadata(p) || LvmUtil.logicalVolumeExists(ssh, p));
    }

    private Stream<String> getSnapPathsForSupportedDisks(Map<String, String> diskPathToDiskLetter, String snapUuid) {
        // Non-LVM disks are left to Qcow2SnapshotManager. For "/dev/vg/lv" the generated path
        // "/dev/vg/lv-<snap name>" loses its prefix and becomes "vg/lv-<snap name>", which is the
        // form passed to both checks.
        return diskPathToDiskLetter.keySet().stream()
                .filter(d -> d.startsWith(LVM_PATH_PREFIX))
                .map(d -> SnapshotManagerUtil.generateSnapshotPath(d, snapUuid).replace(LVM_PATH_PREFIX, ""));
    }

    @Override
    public List<String> getSnapshotFilePaths(String lastStoredSnapId, String diskPath) {
        // lastStoredSnapId is not used; the single entry is the disk path that was passed in.
        return Collections.singletonList(diskPath);
    }

    @Override
    public int hashCode() {
        // The hash depends only on the class name, so every instance hashes alike regardless of
        // ssh or vmName, which matches equals.
        return Objects.hash(this.getClass().getName());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        return obj.getClass().isAssignableFrom(LvmSnapshotManager.class);
    }
}
