/*
 * Declares the virsh operations the snapshot code needs: creating a snapshot with given diskspec
 * flags, dropping its metadata, listing disks, repointing a disk to another file, and
 * block-committing one overlay.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.virsh;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.QCow2SnapshotRemove;

import java.io.IOException;
import java.util.Set;

public interface VirshClient {
    void createSnapshotOnRunningVm(String vmName, String snapshotName, String diskSpecFlag);

    void removeSnapshotMetadata(String vmName, String snapshotName);

    VirshDiskList listDisks(String vmName);

    void replaceDevicePath(String vmName, String originalPath, String newPath) throws IOException;

    void execBlockCommitSnapshot(String vmName, String snapshotName, Set<String> activeDiskSnapshots, QCow2SnapshotRemove.Disk disk);
}
