/*
 * Carries what removing one external snapshot needs: the snapshot id, the VM name, the active
 * snapshot files and the disks to commit. Each Disk supplies the path and the device target that
 * DefaultVirshClient.execBlockCommitSnapshot uses to build the overlay path and run the block
 * commit.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import java.util.List;
import java.util.Optional;

public class QCow2SnapshotRemove {
    private final String externalSnapshotId;
    private final String virtualMachineName;
    private final ActiveSnapshotFiles activeSnapshotFiles;
    private final List<Disk> disks;

    public static QCow2SnapshotRemove of(String externalSnapshotId, String virtualMachineName,
                                         ActiveSnapshotFiles activeSnapshotFiles,
                                         List<Disk> disks) {
        return new QCow2SnapshotRemove(externalSnapshotId, virtualMachineName, activeSnapshotFiles, disks);
    }

    public String getExternalSnapshotId() {
        return externalSnapshotId;
    }

    public String getVirtualMachineName() {
        return virtualMachineName;
    }

    public ActiveSnapshotFiles getActiveSnapshotFiles() {
        return activeSnapshotFiles;
    }

    public List<Disk> getDisks() {
        return disks;
    }

    private QCow2SnapshotRemove(String externalSnapshotId, String virtualMachineName, ActiveSnapshotFiles activeSnapshotFiles, List<Disk> disks) {
        this.externalSnapshotId = externalSnapshotId;
        this.virtualMachineName = virtualMachineName;
        this.activeSnapshotFiles = activeSnapshotFiles;
        this.disks = disks;
    }

    public static class Disk {
        private final String path;
        private final String target;

        /**
         * A null path falls back to sourceName and a null target becomes an empty string, so
         * of(null, "/a/d.qcow2", null) gives path "/a/d.qcow2" with an empty target.
         */
        public static Disk of(String path, String sourceName, String target) {
            return new Disk(Optional.ofNullable(path).orElse(sourceName), Optional.ofNullable(target).orElse(""));
        }

        public String getPath() {
            return path;
        }

        public String getTarget() {
            return target;
        }

        private Disk(String path, String target) {
            this.path = path;
            this.target = target;
        }
    }
}
