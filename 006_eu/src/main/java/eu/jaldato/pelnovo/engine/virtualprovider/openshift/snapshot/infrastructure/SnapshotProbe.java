/*
 * Callback points the snapshot workflow uses to report events. These cover virtual machine and
 * volume snapshot creation, quiesce and guest-agent outcomes, creation failures and retry
 * exhaustion, and removal failures blocked by claims or contents.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import java.util.List;

public interface SnapshotProbe {
    void virtualMachineSnapshotCreated();
    void volumeSnapshotsCreated();
    void quiesceBeforeSnapshotEnabled();
    void qemuGuestAgentMissing(String name);
    void quiesceBeforeSnapshotNotSupported();
    void failedCreatingVmSnapshot(Exception e, String vmName);
    void failedCreatingCsiSnapshots();
    void exceededCreatingCsiSnapshotsRetry(Throwable e);
    void failedRemovingVolumeSnapshot(String snapshotId, String vseName);
    void failedRemovingVolumeSnapshotBecauseOfPvcs(String snapshotName, List<KubePersistentVolumeClaim> pvcs);
    void failedRemovingVolumeSnapshotBecauseOfContents(String snapshotName, List<KubeVolumeSnapshotContent> vsc);
}
