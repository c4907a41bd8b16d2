/*
 * Immutable pair of a disk's device target and the path of the file it currently uses, as listed
 * by virsh; QCow2SnapshotDisk matches it against qcow2 disk records.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.virsh;

public class VirshDisk {
    private final String target;
    private final String latestSnapshotPath;

    public static VirshDisk of(String target, String latestSnapshotPath) {
        return new VirshDisk(target, latestSnapshotPath);
    }

    public String getTarget() {
        return target;
    }

    public String getLatestSnapshotPath() {
        return latestSnapshotPath;
    }

    private VirshDisk(String target, String latestSnapshotPath) {
        this.target = target;
        this.latestSnapshotPath = latestSnapshotPath;
    }
}
