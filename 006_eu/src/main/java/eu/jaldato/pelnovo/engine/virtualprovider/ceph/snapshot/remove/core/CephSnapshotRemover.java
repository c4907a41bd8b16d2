/*
 * Removes a Ceph snapshot, either from a command naming the snapshot and internal storage or from
 * a ready image name and snapshot name. The command path validates the command, loads the storage
 * through the server client, and builds the image name as pool/storage. It then falls through to
 * the name-based overload, which wraps both names for the removal client. The two collaborators
 * are injected or defaulted from Ceph properties.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.core;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exception.CephSnapshotException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.infrastructure.CephRemoveSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.infrastructure.DefaultCephRemoveSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.infrastructure.DefaultServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.infrastructure.RemoveCephSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.infrastructure.ServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.usecase.CephRemoveSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.usecase.CephRemoveSnapshotUseCase;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;

/**
 * Class responsible for snapshot removal operations.
 * It interacts with ceph client to remove snapshot.
 * Core class.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class CephSnapshotRemover implements CephRemoveSnapshotUseCase {

    private final CephRemoveSnapshotClient removeSnapshotClient;

    private final ServerClient serverClient;

    /**
     * Removes snapshot
     *
     * @param command command, cannot be null
     * @throws CephSnapshotException when command is null or storage does not exist or storage is there but has no storagePoolName
     */
    @Override
    public void removeSnapshot(CephRemoveSnapshotCommand command) {
        // A null command is rejected here with CephSnapshotException before any server lookup.
        validateCommand(command);

        Storage storage = getStorage(command.getInternalStorageId());
        String imageName = getImageName(storage);

        // The external snapshot ID is passed as the Ceph snapshot name, so snapshots must be named
        // by that ID on the image.
        removeSnapshot(imageName, command.getExternalSnapshotId());
    }

    @Override
    public void removeSnapshot(String imageName, String snapshotName) {
        RemoveCephSnapshotCommand command = RemoveCephSnapshotCommand.of(imageName, snapshotName);
        removeSnapshotClient.removeSnapshot(command);
    }

    private void validateCommand(CephRemoveSnapshotCommand command) {
        if(command == null) throw new CephSnapshotException("Command is null");
    }

    /**
     * The checks run in order: null storage, then a missing pool, then a blank pool name. Each
     * throws CephSnapshotException, so getImageName can dereference the pool without further
     * checks.
     */
    private Storage getStorage(String internalStorageId) {
        Storage storage = serverClient.getStorage(internalStorageId);
        if(storage == null)
            throw new CephSnapshotException("Retrieved storage is null");

        if(storage.getStoragePool() == null)
            throw new CephSnapshotException("Retrieved storage is not assigned to storage pool");

        if(StringUtils.isBlank(storage.getStoragePool().getName()))
            throw new CephSnapshotException("Retrieved storage has empty storage pool name");

        return storage;
    }

    private String getImageName(Storage storage) {
        // For example, pool "rbd" and storage "disk1" give the image name "rbd/disk1".
        return String.format("%s/%s", storage.getStoragePool().getName(), storage.getName());
    }

    /**
     * Lets callers supply both clients, such as test doubles, instead of the defaults.
     */
    public static CephSnapshotRemover of(CephRemoveSnapshotClient removeSnapshotClient, ServerClient serverClient) {
        return new CephSnapshotRemover(removeSnapshotClient, serverClient);
    }

    /**
     * Default wiring: the removal client is configured from the Ceph properties, and the server
     * client needs no arguments.
     */
    public static CephSnapshotRemover of(CephProperties properties) {
        return new CephSnapshotRemover(DefaultCephRemoveSnapshotClient.of(properties), DefaultServerClient.of());
    }
}
