/*
 * Adapts the CephRemoveSnapshot interface to the use-case layer. Construction sets up the Ceph
 * environment for the configured storage provider, producing CephProperties that feed a
 * CephSnapshotRemover. Each removal then builds a validated CephRemoveSnapshotCommand from the
 * snapshot and delegates to that remover.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.legacy;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.core.CephSnapshotRemover;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.usecase.CephRemoveSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.usecase.CephRemoveSnapshotUseCase;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class NewCephRemoveSnapshot implements CephRemoveSnapshot {
    
    private final CephRemoveSnapshotUseCase removeSnapshotUseCase;
    
    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snapshot) {
        // Argument order matters here: the snapshot UUID is the external snapshot ID and the
        // protected-entity GUID is the internal storage ID. A blank value makes of() throw
        // IllegalArgumentException before any removal is attempted.
        CephRemoveSnapshotCommand command = CephRemoveSnapshotCommand.of(
                snapshot.getUuid(),
                snapshot.getProtectedEntity().getGuid()
        );
        
        removeSnapshotUseCase.removeSnapshot(command);
    }
    
    public static NewCephRemoveSnapshot of(CephRemoveSnapshotConfig config) {
        // Environment setup runs here once per instance, not on each removal, so the resulting
        // properties stay fixed for the instance's lifetime.
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(
                config.getStorageProvider().getGuid()
        );

        CephProperties properties = setupEnvironmentUseCase.setup(command);
        CephSnapshotRemover snapshotRemover = CephSnapshotRemover.of(properties);
        
        return new NewCephRemoveSnapshot(snapshotRemover);
    }
}
