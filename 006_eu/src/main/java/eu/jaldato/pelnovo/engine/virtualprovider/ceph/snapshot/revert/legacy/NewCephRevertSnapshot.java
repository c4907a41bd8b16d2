/*
 * Adapts the CephRevertSnapshot interface to CephRevertSnapshotUseCase. The factory method does
 * the setup work. It runs CephEnvironmentSetup for the storage provider's guid to obtain
 * CephProperties, then builds a CephSnapshotReverter with the default clients from them.
 * Environment setup therefore happens once per instance, at creation, not on each revert.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.legacy;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.core.CephSnapshotReverter;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.usecase.CephRevertSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.usecase.CephRevertSnapshotUseCase;

import java.io.IOException;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class NewCephRevertSnapshot implements CephRevertSnapshot {

    private final CephRevertSnapshotUseCase revertSnapshotUseCase;

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException {

        // Passes the same two ids the legacy path uses: the snapshot uuid and the protected entity
        // guid.
        CephRevertSnapshotCommand command = CephRevertSnapshotCommand.of(snapshot.getUuid(), snapshot.getProtectedEntity().getGuid());

        // On this path, an IOException from the rbd command arrives wrapped in the unchecked
        // CephRollbackSnapshotException, not as the declared IOException.
        revertSnapshotUseCase.revertSnapshot(command);
    }

    public static NewCephRevertSnapshot of(CephRevertSnapshotConfig config) {

        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();

        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(config.getStorageProvider().getGuid());

        // The properties returned here carry the user, keyring path and config path that the rbd
        // command later uses.
        CephProperties properties = setupEnvironmentUseCase.setup(command);

        CephSnapshotReverter snapshotReverter = CephSnapshotReverter.of(properties);

        return new NewCephRevertSnapshot(snapshotReverter);
    }
}
