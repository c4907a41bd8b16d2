/*
 * Answers whether a Ceph storage exists in a given pool. It asks the storage client to fetch that
 * storage and treats any exception as absence. A null command is rejected before the client is
 * called. The client is either passed in directly or built from Ceph properties.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.core;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.core.exception.CephCheckStorageException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.CephStorageClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.DefaultCephStorageClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephCheckIfStorageExistsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephCheckIfStorageExistsUseCase;

public class CephStorageChecker implements CephCheckIfStorageExistsUseCase {

    private final CephStorageClient storageClient;

    @Override
    public boolean checkIfStorageExists(CephCheckIfStorageExistsCommand command) {
        // Validation runs outside the try block, so a null command throws
        // CephCheckStorageException instead of returning false.
        validateCommand(command);
        try {
            this.storageClient.getStorage(
                    command.getStoragePoolName(),
                    command.getStorageName()
            );
            return true; // storage exists
        } catch (Exception e) {
            return false; // probably storage not exists
        }
    }

    // <editor-fold desc="Validation">
    private void validateCommand(CephCheckIfStorageExistsCommand command) {
        if (command == null)
            throw new CephCheckStorageException("Command is null");
    }
    // </editor-fold>

    // <editor-fold desc="Initialization">
    private CephStorageChecker(CephStorageClient storageClient) {
        this.storageClient = storageClient;
    }

    public static CephStorageChecker of(CephStorageClient storageClient) {
        return new CephStorageChecker(storageClient);
    }

    public static CephStorageChecker of(CephProperties properties) {
        return new CephStorageChecker(
                DefaultCephStorageClient.of(properties)
        );
    }
    // </editor-fold>

}
