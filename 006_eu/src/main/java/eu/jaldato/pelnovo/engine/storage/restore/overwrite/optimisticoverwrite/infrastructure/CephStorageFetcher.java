/*
 * Finds a single Ceph storage in a pool and describes it as a StorageKey for the overwrite flow.
 * Lookup goes through a CephStorageClient. A "no such file" command failure is treated as the
 * storage being absent and gives an empty Optional, while every other failure propagates. create
 * prepares the Ceph environment and builds the default client from the resulting properties, and
 * of accepts a ready client and logger.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.optimisticoverwrite.infrastructure;

import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKey;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.CephStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.CephStorageClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure.DefaultCephStorageClient;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephStorageFetcher implements StorageFetcher {

    private final CephStorageClient storageClient;
    private final Logger logger;

    @Override
    public Optional<StorageKey> findStorage(String storagePoolName, String storagePoolGuid, String storageName) {
        try {
            // Only the pool name and storage name are used in the lookup. The pool guid is just
            // copied into the resulting key.
            CephStorage cephStorage = storageClient.getStorage(storagePoolName, storageName);
            return Optional.of(createStorageKey(storagePoolName, storagePoolGuid, cephStorage));
        } catch (CmdExecException e) {
            // Only an error message containing this exact text means "not present". Any other
            // CmdExecException is rethrown unchanged, so callers see real failures instead of an
            // empty result.
            if (e.getMessage().contains("(2) No such file or directory")) {
                logger.info("Ceph storage {} is not present in pool: {}", storageName, storagePoolName);
                return Optional.empty();
            }
            throw e;
        }
    }

    private static StorageKey createStorageKey(String storagePoolName, String storagePoolGuid, CephStorage cephStorage) {
        // The name and external id come from Ceph, and the pool guid and name come from the
        // caller.
        return new StorageKey(cephStorage.getName(), cephStorage.getExternalId(), storagePoolGuid, storagePoolName);
    }

    /**
     * Environment setup runs on every call to create, before the client is built, because the
     * client needs the CephProperties it returns.
     */
    public static StorageFetcher create(CephSetupEnvironmentCommand command) {
        CephProperties properties = CephEnvironmentSetup.of().setup(command);
        return new CephStorageFetcher(DefaultCephStorageClient.of(properties), LogManager.getLogger(CephStorageFetcher.class));
    }

    /**
     * Skips environment setup entirely and uses the supplied client and logger as given.
     */
    public static StorageFetcher of(CephStorageClient storageClient, Logger logger) {
        return new CephStorageFetcher(storageClient, logger);
    }

    private CephStorageFetcher(CephStorageClient storageClient, Logger logger) {
        this.storageClient = storageClient;
        this.logger = logger;
    }
}
