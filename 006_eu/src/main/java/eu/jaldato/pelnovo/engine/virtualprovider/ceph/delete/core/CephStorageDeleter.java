/*
 * Implements the delete use case by rejecting a null command and then passing the command's
 * storage name and pool name, in that order, to a delete-storage client. The client is fixed at
 * construction through one of two factories. One accepts any client implementation. The other
 * builds the default command-line client from Ceph properties.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.core;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.infrastructure.CephDeleteStorageClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.infrastructure.DefaultCephDeleteStorageClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.infrastructure.exception.CephDeleteStorageException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.usecase.CephDeleteStorageCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.usecase.CephDeleteStorageUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;

public class CephStorageDeleter implements CephDeleteStorageUseCase {

    private final CephDeleteStorageClient deleteStorageClient;

    @Override
    public void delete(CephDeleteStorageCommand command) {
        // A null command fails here with CephDeleteStorageException rather than a
        // NullPointerException at the getter calls below. Blank names never reach this point,
        // because the command's own factory rejects them.
        validateCommand(command);
        deleteStorageClient.deleteStorage(command.getStorageName(), command.getStoragePoolName());
    }

    private void validateCommand(CephDeleteStorageCommand command) {
        if (command == null) {
            throw new CephDeleteStorageException("Command is null");
        }
    }

    public static CephStorageDeleter of(CephDeleteStorageClient deleteStorageClient) {
        return new CephStorageDeleter(deleteStorageClient);
    }

    /**
     * Wires the default client, which reads the user, keyring path and config path from these
     * properties on each delete.
     */
    public static CephStorageDeleter of(CephProperties cephProperties) {
        DefaultCephDeleteStorageClient deleteStorageClient = DefaultCephDeleteStorageClient.of(cephProperties);
        return new CephStorageDeleter(deleteStorageClient);
    }

    private CephStorageDeleter(CephDeleteStorageClient deleteStorageClient) {
        this.deleteStorageClient = deleteStorageClient;
    }
}
