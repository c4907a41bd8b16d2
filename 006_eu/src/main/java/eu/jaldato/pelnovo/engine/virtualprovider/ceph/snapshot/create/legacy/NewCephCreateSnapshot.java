/*
 * Creates a snapshot through the modular use case. The factory resolves Ceph properties for the
 * configured storage provider through the environment setup and builds a creator around them. Each
 * call then names the snapshot with a random UUID. The image name is built from the pool's name
 * and the storage's name rather than from a repository lookup, and the backup argument is not
 * used.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.core.CephSnapshotCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase.CephCreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase.CephCreateSnapshotUseCase;

import java.util.UUID;

public class NewCephCreateSnapshot implements CephCreateSnapshot {

    private final CephCreateSnapshotUseCase createSnapshotUseCase;

    @Override
    public String createSnapshotOnStorage(Storage storage, Backup backup) {
        String snapshotName = UUID.randomUUID().toString();
        // Example: pool "rbd" and storage "disk1" give image "rbd/disk1", which the rbd tool
        // receives through --image.
        String imageName = String.format("%s/%s", storage.getStoragePool().getName(), storage.getName());
        CephCreateSnapshotCommand command = CephCreateSnapshotCommand.of(imageName, snapshotName);
        createSnapshotUseCase.createSnapshot(command);
        return snapshotName;
    }

    public static NewCephCreateSnapshot of(CephCreateSnapshotConfig config) {
        // Environment setup runs once, when the instance is built, so the properties stay fixed
        // for the lifetime of this object.
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(config.getStorageProvider().getGuid());
        CephProperties properties = setupEnvironmentUseCase.setup(command);
        CephSnapshotCreator snapshotCreator = CephSnapshotCreator.of(properties);
        return new NewCephCreateSnapshot(snapshotCreator);
    }

    private NewCephCreateSnapshot(CephCreateSnapshotUseCase createSnapshotUseCase) {
        this.createSnapshotUseCase = createSnapshotUseCase;
    }
}
