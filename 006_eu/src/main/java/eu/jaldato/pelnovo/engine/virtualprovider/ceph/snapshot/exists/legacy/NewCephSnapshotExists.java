/*
 * Answers the existence query by delegating to the modular use case. The Ceph environment for the
 * configured storage provider is set up when the object is built. Each query is then turned into a
 * validated command from the snapshot UUID and the protected entity GUID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.legacy;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.core.CephSnapshotExistsChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.usecase.CephSnapshotExistsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.usecase.CephSnapshotExistsUseCase;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class NewCephSnapshotExists implements CephSnapshotExists {

    private final CephSnapshotExistsUseCase snapshotExistsUseCase;

    public static NewCephSnapshotExists of(CephSnapshotExistsConfig config) {
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(config.getStorageProvider().getGuid());
        // Environment setup runs inside the factory method, so every call to of repeats it. Any
        // failure surfaces at construction rather than at query time.
        CephProperties properties = setupEnvironmentUseCase.setup(command);

        CephSnapshotExistsChecker snapshotExistsChecker = CephSnapshotExistsChecker.of(properties);
        return new NewCephSnapshotExists(snapshotExistsChecker);
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        // The UUID is the external snapshot ID and the entity GUID is the internal storage ID. A
        // blank value makes the command throw IllegalArgumentException before Ceph is contacted.
        CephSnapshotExistsCommand command = CephSnapshotExistsCommand.of(snapshot.getUuid(),
            snapshot.getProtectedEntity().getGuid());
        return snapshotExistsUseCase.snapshotExists(command);
    }
}
