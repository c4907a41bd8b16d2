/*
 * Adapts the Ceph create and remove use cases to CephStorageProvider. The factory resolves Ceph
 * properties for one storage provider once, and both the creator and the remover are built from
 * those same properties, so an instance works against that single provider. Each snapshot call
 * then only wraps its arguments and delegates.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.core.CephSnapshotCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase.CephCreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase.CephCreateSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.core.CephSnapshotRemover;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.usecase.CephRemoveSnapshotUseCase;

public class ModularCephStorageProvider implements CephStorageProvider {

    private final CephCreateSnapshotUseCase createSnapshotUseCase;
    private final CephRemoveSnapshotUseCase removeSnapshotUseCase;

    @Override
    public String createSnapshot(String snapshotExternalId, String diskSourceName) {
        // The pair is reordered into the command as disk name first, then snapshot id.
        CephCreateSnapshotCommand command = CephCreateSnapshotCommand.of(diskSourceName, snapshotExternalId);
        createSnapshotUseCase.createSnapshot(command);
        // The returned reference is composed here, not taken from the use case: disk rbd/vm1 and
        // snapshot s1 give rbd/vm1@s1.
        return diskSourceName + "@" + snapshotExternalId;
    }

    @Override
    public void removeSnapshot(String snapshotExternalId, String diskSourceName) {
        removeSnapshotUseCase.removeSnapshot(diskSourceName, snapshotExternalId);
    }

    public static ModularCephStorageProvider of(String storageProviderId) {
        // Environment setup runs at construction time, so a failure to resolve the provider
        // surfaces here rather than on the first snapshot call.
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(storageProviderId);
        CephProperties properties = setupEnvironmentUseCase.setup(command);
        CephSnapshotCreator snapshotCreator = CephSnapshotCreator.of(properties);
        CephSnapshotRemover snapshotRemover = CephSnapshotRemover.of(properties);
        return new ModularCephStorageProvider(snapshotCreator, snapshotRemover);
    }

    private ModularCephStorageProvider(CephCreateSnapshotUseCase createSnapshotUseCase, CephRemoveSnapshotUseCase removeSnapshotUseCase) {
        this.createSnapshotUseCase = createSnapshotUseCase;
        this.removeSnapshotUseCase = removeSnapshotUseCase;
    }
}
