/*
 * Answers whether a named snapshot exists on a Ceph RBD image. For a command, it looks up the
 * storage through the ServerClient, builds an image name of the form "pool/storage", then asks the
 * CephListSnapshotsClient for that image's snapshots and matches by exact name. Missing or
 * incomplete lookup results and a null list are raised as CephSnapshotException instead of being
 * treated as "not found". The list client and the server client are fixed when the checker is
 * built, and none of its calls changes them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.core;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exception.CephSnapshotException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure.CephListSnapshotsClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure.CephSnapshotList;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure.DefaultCephListSnapshotsClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure.DefaultServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure.ServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.usecase.CephSnapshotExistsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.usecase.CephSnapshotExistsUseCase;

import org.apache.commons.lang3.StringUtils;

public class CephSnapshotExistsChecker implements CephSnapshotExistsUseCase {

    private final CephListSnapshotsClient listSnapshotsClient;
    private final ServerClient serverClient;

    /**
     * Validates the command first, then derives the image name from the stored storage record, so
     * storage checks run before any snapshot listing.
     */
    @Override
    public boolean snapshotExists(CephSnapshotExistsCommand command) {
        validateCommand(command);

        Storage storage = getStorage(command.getInternalStorageId());
        String imageName = getImageName(storage);

        return snapshotExists(imageName, command.getExternalSnapshotId());
    }

    /**
     * Lower-level check used by the command overload; it takes an already formed image name and
     * does no validation of its own. StringUtils.equals is null-safe and case-sensitive, so a
     * snapshot with a null name matches only a null snapshotName.
     */
    @Override
    public boolean snapshotExists(String imageName, String snapshotName) {
        return listSnapshots(imageName).stream()
            .anyMatch(cephSnapshot -> StringUtils.equals(cephSnapshot.getName(), snapshotName));
    }

    private void validateCommand(CephSnapshotExistsCommand command) {
        if (command == null) {
            throw new CephSnapshotException("Command is null");
        }
    }

    private Storage getStorage(String internalStorageId) {
        Storage storage = serverClient.getStorage(internalStorageId);

        // Each check below guards a dereference in getImageName; without them a missing storage or
        // pool would surface as a NullPointerException.
        if (storage == null) {
            throw new CephSnapshotException("Retrieved storage is null");
        }
        if (storage.getStoragePool() == null) {
            throw new CephSnapshotException("Retrieved storage is not assigned to storage pool");
        }
        if (StringUtils.isBlank(storage.getStoragePool().getName())) {
            throw new CephSnapshotException("Retrieved storage has empty storage pool name");
        }
        return storage;
    }

    private String getImageName(Storage storage) {
        // For example, pool "pool-a" and storage "disk-1" give "pool-a/disk-1", the pool/image
        // form the rbd tool accepts.
        return String.format("%s/%s", storage.getStoragePool().getName(), storage.getName());
    }

    private CephSnapshotList listSnapshots(String imageName) {
        CephSnapshotList snapshots = listSnapshotsClient.listSnapshots(imageName);

        // A null result from the client is an error, unlike an empty list, which simply yields
        // false.
        if (snapshots == null) {
            throw new CephSnapshotException("Snapshot list is null");
        }
        return snapshots;
    }

    public static CephSnapshotExistsChecker of(CephListSnapshotsClient listSnapshotsClient,
                                               ServerClient serverClient) {
        return new CephSnapshotExistsChecker(listSnapshotsClient, serverClient);
    }

    /**
     * Wires the default command-line snapshot lister and the registry-backed server client.
     */
    public static CephSnapshotExistsChecker of(CephProperties properties) {
        return new CephSnapshotExistsChecker(DefaultCephListSnapshotsClient.of(properties), DefaultServerClient.of());
    }

    private CephSnapshotExistsChecker(CephListSnapshotsClient listSnapshotsClient, ServerClient serverClient) {
        this.listSnapshotsClient = listSnapshotsClient;
        this.serverClient = serverClient;
    }
}
