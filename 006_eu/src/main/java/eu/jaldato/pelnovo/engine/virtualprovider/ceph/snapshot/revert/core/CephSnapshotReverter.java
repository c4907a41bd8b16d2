/*
 * Reverts a Ceph RBD image to a snapshot in three steps that must run in order. The storage id
 * from the command is looked up through ServerClient and checked to have a pool with a non-blank
 * name. That pool and storage are joined into a "pool/storage" image name. The image name and the
 * snapshot id are then handed to CephRollbackSnapshotClient. Each failed check throws
 * CephSnapshotException before any rollback command is built. Instances come only from the two
 * static factories, because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.core;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exception.CephSnapshotException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.infrastructure.CephRollbackSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.infrastructure.CephRollbackSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.infrastructure.DefaultCephRollbackSnapshotClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.infrastructure.DefaultServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.infrastructure.ServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.usecase.CephRevertSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.usecase.CephRevertSnapshotUseCase;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class CephSnapshotReverter implements CephRevertSnapshotUseCase {

    private final CephRollbackSnapshotClient rollbackSnapshotClient;

    private final ServerClient serverClient;

    @Override
    public void revertSnapshot(CephRevertSnapshotCommand command) {

        // A null command is rejected here, before getInternalStorageId would otherwise fail with a
        // NullPointerException.
        validateCommand(command);

        // The image name below dereferences the pool, so the pool checks in getStorage must pass
        // first.
        Storage storage = getStorage(command.getInternalStorageId());

        String imageName = getImageName(storage);

        rollbackSnapshot(imageName, command.getExternalSnapshotId());
    }

    private void validateCommand(CephRevertSnapshotCommand command) {

        if (command == null) {

            throw new CephSnapshotException("Command is null");
        }
    }

    private Storage getStorage(String internalStorageId) {

        Storage storage = serverClient.getStorage(internalStorageId);

        if (storage == null) {

            throw new CephSnapshotException("Retrieved storage is null");
        }

        // Both pool checks exist because the pool name is the first part of the image name; a
        // missing or blank pool would give a name like "/disk1".
        if (storage.getStoragePool() == null) {

            throw new CephSnapshotException("Retrieved storage is not assigned to storage pool");
        }

        if (StringUtils.isBlank(storage.getStoragePool().getName())) {

            throw new CephSnapshotException("Retrieved storage has empty storage pool name");
        }

        return storage;
    }

    private String getImageName(Storage storage) {

        // Example: pool "rbd-pool" and storage "disk1" give "rbd-pool/disk1"; the storage name
        // itself is used as is.
        return String.format("%s/%s", storage.getStoragePool().getName(), storage.getName());
    }

    private void rollbackSnapshot(String imageName, String externalSnapshotId) {

        CephRollbackSnapshotCommand command = CephRollbackSnapshotCommand.of(imageName, externalSnapshotId);

        rollbackSnapshotClient.rollbackSnapshot(command);
    }

    /**
     * Lets callers supply both clients instead of the default ones.
     */
    public static CephSnapshotReverter of(CephRollbackSnapshotClient rollbackSnapshotClient, ServerClient serverClient) {

        return new CephSnapshotReverter(rollbackSnapshotClient, serverClient);
    }

    /**
     * Wires the rbd command-line client with these properties and the registry-backed storage
     * lookup.
     */
    public static CephSnapshotReverter of(CephProperties properties) {

        return new CephSnapshotReverter(DefaultCephRollbackSnapshotClient.of(properties), DefaultServerClient.of());
    }
}
