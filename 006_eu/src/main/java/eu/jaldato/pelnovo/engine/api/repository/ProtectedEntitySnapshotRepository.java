/*
 * Interface for snapshot operations, with a factory for the Production implementation. Production
 * forwards each method unchanged to the static, package-private ProtectedEntitySnapshotController
 * and keeps no state. Its behaviour is therefore the controller's, including which calls reach the
 * server, that remote errors arrive as APIErrorException, and the null results of getByUuid.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;

import io.swagger.client.model.BackupRule;

import java.util.List;

public interface ProtectedEntitySnapshotRepository {
    ProtectedEntitySnapshot get(String guid);

    /**
     * Returns only snapshots whose status is PRESENT.
     */
    List<ProtectedEntitySnapshot> list(String entityGuid);

    List<ProtectedEntitySnapshot> list(String entityGuid, BackupRule backupRule);

    /**
     * after is passed through as given; status must be non-null.
     */
    List<ProtectedEntitySnapshot> list(String entityGuid, Long after, SnapshotStatus status);

    /**
     * Returns null instead of throwing when no snapshot matches.
     */
    ProtectedEntitySnapshot getByUuid(String uuid);

    ProtectedEntitySnapshot create(ProtectedEntitySnapshot vms);

    void delete(String guid);

    ProtectedEntitySnapshot updateSnapshotStatus(String guid, SnapshotStatus status);

    ProtectedEntitySnapshot updateSnapshot(String guid, String snapshotUuid, String snapshotMetadata);

    ProtectedEntitySnapshot setWarnings(String guid, List<String> warnings);

    /**
     * Reads the snapshot and then writes the whole warnings list back in two remote calls;
     * setWarnings replaces the list in one call.
     */
    ProtectedEntitySnapshot addWarning(String guid, String warning);

    ProtectedEntitySnapshot informAboutRemovalAttempt(String guid);

    void cleanSnapshotsInCreatingState();

    /**
     * Returns a new Production on each call.
     */
    static ProtectedEntitySnapshotRepository internalServer() {
        return new Production();
    }

    /**
     * Has no fields; every method is a one-line delegation to the controller.
     */
    class Production implements ProtectedEntitySnapshotRepository {

        @Override
        public ProtectedEntitySnapshot get(String guid) {
            return ProtectedEntitySnapshotController.get(guid);
        }

        @Override
        public List<ProtectedEntitySnapshot> list(String entityGuid) {
            return ProtectedEntitySnapshotController.list(entityGuid);
        }

        @Override
        public List<ProtectedEntitySnapshot> list(String entityGuid, BackupRule backupRule) {
            return ProtectedEntitySnapshotController.list(entityGuid, backupRule);
        }

        @Override
        public List<ProtectedEntitySnapshot> list(String entityGuid, Long after, SnapshotStatus status) {
            return ProtectedEntitySnapshotController.list(entityGuid, after, status);
        }

        @Override
        public ProtectedEntitySnapshot getByUuid(String uuid) {
            return ProtectedEntitySnapshotController.getByUuid(uuid);
        }

        @Override
        public ProtectedEntitySnapshot create(ProtectedEntitySnapshot vms) {
            return ProtectedEntitySnapshotController.create(vms);
        }

        @Override
        public void delete(String guid) {
            ProtectedEntitySnapshotController.delete(guid);
        }

        @Override
        public ProtectedEntitySnapshot updateSnapshotStatus(String guid, SnapshotStatus status) {
            return ProtectedEntitySnapshotController.updateSnapshotStatus(guid, status);
        }

        @Override
        public ProtectedEntitySnapshot updateSnapshot(String guid, String snapshotUuid, String snapshotMetadata) {
            return ProtectedEntitySnapshotController.updateSnapshot(guid, snapshotUuid, snapshotMetadata);
        }

        @Override
        public ProtectedEntitySnapshot setWarnings(String guid, List<String> warnings) {
            return ProtectedEntitySnapshotController.setWarnings(guid, warnings);
        }

        @Override
        public ProtectedEntitySnapshot addWarning(String guid, String warning) {
            return ProtectedEntitySnapshotController.addWarning(guid, warning);
        }

        @Override
        public ProtectedEntitySnapshot informAboutRemovalAttempt(String guid) {
            return ProtectedEntitySnapshotController.informAboutRemovalAttempt(guid);
        }

        @Override
        public void cleanSnapshotsInCreatingState() {
            ProtectedEntitySnapshotController.cleanSnapshotsInCreatingState();
        }
    }
}
