/*
 * Finds the newest snapshot of an export task's protected entity, so callers can check whether
 * another snapshot is the same one by UUID. The lookup runs only when the production changed-files
 * router is enabled, the task type is EXPORT and the entity has a GUID. Otherwise, or when no
 * snapshot has a time, the holder wraps null.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.AfsGetChangedFilesUsingApiRouter;

import java.util.Comparator;
import java.util.List;

public class AfsLastSnapshotInfo {
    private final ProtectedEntitySnapshot snapshot;

    /**
     * Returns false whenever either side is null, so an empty holder never matches anything.
     */
    public boolean isEqualTo(ProtectedEntitySnapshot other){
        return snapshot != null && other != null && snapshot.getUuid().equals(other.getUuid());
    }

    public static AfsLastSnapshotInfo of(Task task) {
        if (!shouldRetrieveLastSnapshot(task)) {
            return new AfsLastSnapshotInfo(null);
        }
        // Snapshots without a time are dropped and the rest are sorted ascending by epoch
        // milliseconds, so the last element is the newest.
        List<ProtectedEntitySnapshot> snapshots = Registry.repo().protectedEntitySnapshot()
            .list(task.getProtectedEntity().getGuid()).stream()
                .filter(snapshot -> snapshot.getSnapshotTime() != null)
                .sorted(Comparator.comparingLong(snapshot -> snapshot.getSnapshotTime().toInstant().toEpochMilli()))
                .toList();
        if(snapshots.isEmpty()){
            return new AfsLastSnapshotInfo(null);
        }
        ProtectedEntitySnapshot snapshot =  snapshots.get(snapshots.size()-1);
        return new AfsLastSnapshotInfo(snapshot);
    }

    private static boolean shouldRetrieveLastSnapshot(Task task) {
        // The checks short-circuit in order, so the GUID is read only after the entity is known to
        // be non-null.
        return AfsGetChangedFilesUsingApiRouter.createProd().isEnabled() &&
                task.getType() == TaskType.EXPORT &&
                task.getProtectedEntity() != null &&
                task.getProtectedEntity().getGuid() != null;
    }

    public ProtectedEntitySnapshot getSnapshot() {
        return snapshot;
    }

    private AfsLastSnapshotInfo(ProtectedEntitySnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
