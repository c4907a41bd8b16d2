/*
 * Adapts the snapshot space check to a newer use-case API. Construction through of sets up the
 * Ceph environment for the config's storage provider and builds a CephAvailableStorageChecker from
 * the resulting properties. Each check then wraps the storage GUID and its pool's GUID into a
 * command and hands it to that checker.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.legacy;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.core.CephAvailableStorageChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.usecase.CephCheckAvailableStorageCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.usecase.CephCheckAvailableStorageUseCase;

public class NewCephSnapshotAvailableStorage implements CephSnapshotAvailableStorage {

    /**
     * Typed as the use-case interface even though it holds a CephAvailableStorageChecker, so
     * checks go only through that interface.
     */
    private final CephCheckAvailableStorageUseCase checkAvailableStorageUseCase;

    @Override
    public void checkAvailableStorageForSnapshot(Storage storage) throws InsufficientSpaceException {
        // The method ends normally unless the use case throws; nothing from the call is read here.
        CephCheckAvailableStorageCommand command = CephCheckAvailableStorageCommand.of(storage.getGuid(), storage.getStoragePool().getGuid());
        checkAvailableStorageUseCase.isStorageAvailableForSnapshot(command);
    }

    public static NewCephSnapshotAvailableStorage of(CephSnapshotAvailableStorageConfig config) {
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(config.getStorageProvider().getGuid());
        // Setup runs once, at construction, so the checker's properties stay fixed for this
        // object's life; if setup throws, no object is created.
        CephProperties properties = setupEnvironmentUseCase.setup(command);
        CephAvailableStorageChecker availableStorageChecker = CephAvailableStorageChecker.of(properties);
        return new NewCephSnapshotAvailableStorage(availableStorageChecker);
    }

    private NewCephSnapshotAvailableStorage(CephCheckAvailableStorageUseCase checkAvailableStorageUseCase) {
        this.checkAvailableStorageUseCase = checkAvailableStorageUseCase;
    }
}
