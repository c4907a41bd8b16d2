/*
 * Implements the snapshot-creation use case. It rejects a null command, copies the command's image
 * and snapshot names into an infrastructure-level command, and passes that to a client. The client
 * is fixed at construction. It is either supplied directly, for example a substitute in tests, or
 * built from Ceph properties as the default command-line client. The creator holds no other state.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.core;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.infrastructure.CephCreateSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.infrastructure.CreateCephSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.infrastructure.DefaultCephCreateSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase.CephCreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.usecase.CephCreateSnapshotUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exception.CephSnapshotException;

public class CephSnapshotCreator implements CephCreateSnapshotUseCase {

    private final CephCreateSnapshotClient createSnapshotClient;

    @Override
    public void createSnapshot(CephCreateSnapshotCommand command) {
        // Validation must run before the getters; otherwise a null command would fail with a
        // NullPointerException instead of CephSnapshotException.
        validateCommand(command);
        createSnapshot(command.getImageName(), command.getSnapshotName());
    }

    private void validateCommand(CephCreateSnapshotCommand command) {
        if (command == null) {
            throw new CephSnapshotException("Command is null");
        }
    }

    private void createSnapshot(String imageName, String snapshotName) {
        // The names are not checked at this layer and reach the client exactly as given.
        CreateCephSnapshotCommand command = CreateCephSnapshotCommand.of(imageName, snapshotName);
        createSnapshotClient.createSnapshot(command);
    }

    public static CephSnapshotCreator of(CephCreateSnapshotClient createSnapshotClient) {
        return new CephSnapshotCreator(createSnapshotClient);
    }

    public static CephSnapshotCreator of(CephProperties properties) {
        return new CephSnapshotCreator(DefaultCephCreateSnapshotClient.of(properties));
    }

    private CephSnapshotCreator(CephCreateSnapshotClient createSnapshotClient) {
        this.createSnapshotClient = createSnapshotClient;
    }
}
