/*
 * Lists the images of a Ceph storage pool as Storage entries and reports images that vanished
 * before their info could be read. list takes the image names from the StorageClient, fetches each
 * one's info through getStorage, and drops images that failed with the missing-image signal. Those
 * names are gathered in a lazily created notification builder, which list sends as one warning and
 * then clears. Other command failures propagate to the caller.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.ceph.storagelister.core;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.shared.notification.NotificationClient;
import eu.jaldato.pelnovo.engine.shared.notification.ServerNotificationApi;
import eu.jaldato.pelnovo.engine.storage.type.api.dto.CephStorageInfo;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.storagelister.infra.StorageClient;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.storagelister.infra.StorageSshClient;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StorageLister {

    private final Logger logger;

    private final StorageClient storageClient;

    private final NotificationClient notificationClient;

    /**
     * Null until the first missing image is seen and reset to null after list sends the warning;
     * names gathered by direct getStorage calls wait here until the next list call sends them.
     */
    private CephMissingStorageNotificationBuilder notificationBuilder;

    public List<Storage> list(StoragePool storagePool) {
        List<String> storageIds = storageClient.listStorageId(storagePool.getName());
        // toList runs the whole stream before the check below, so every missing image of this pass
        // is already recorded when the warning is built.
        List<Storage> storageList = storageIds.stream()
                .map(imageName -> getStorage(storagePool, imageName))
                .flatMap(Optional::stream)
                .toList();
        if (!Objects.isNull(notificationBuilder) && notificationBuilder.hasDeletedStorages()) {
            notificationClient.send(notificationBuilder.buildWarn());
            // Clearing the builder keeps names from this pass out of the next list call's warning.
            notificationBuilder = null;
        }
        return storageList;
    }

    public Optional<Storage> getStorage(StoragePool storagePool, String imageName) {
        CephStorageInfo storageInfo;
        try {
            storageInfo = storageClient.fetchStorageInfo(storagePool.getName(), imageName);
        } catch (CmdExecException e) {
            // Only a command failure whose message contains the text Return code: 2 is treated as
            // a deleted image and skipped; every other CmdExecException is rethrown unchanged.
            if (e.getMessage().contains("Return code: 2")) {
                logger.debug("Detected exception: {}, \nProbably because disk: {} was deleted. Skipping disk: {}", e.getMessage(), imageName, imageName);
                addToWarning(imageName);
                return Optional.empty();
            } else {
                throw e;
            }
        }
        return createStorage(storageInfo, storagePool);
    }

    private void addToWarning(String imageName) {
        if (notificationBuilder == null) {
            notificationBuilder = new CephMissingStorageNotificationBuilder();
        }
        notificationBuilder.addToDeletedStorage(imageName);
    }

    /**
     * Always returns a present Optional; every listed image is marked snapshotable and takes its
     * pool name-and-GUID and storage provider from the pool, while name, size and uuid come from
     * the Ceph info.
     */
    private static Optional<Storage> createStorage(CephStorageInfo storageInfo, StoragePool storagePool) {
        Storage storage = new Storage();
        storage.setName(storageInfo.getName());
        storage.setSize(storageInfo.getSize());
        storage.setUuid(storageInfo.getId());
        storage.setStoragePool(storagePool.getNameAndGuid());
        storage.setStorageProvider(storagePool.getStorageProvider());
        storage.setSnapshotable(true);
        return Optional.of(storage);
    }


    /**
     * Lets the caller supply the logger and notification client, whereas create fixes them to this
     * class's logger and a new ServerNotificationApi.
     */
    public static StorageLister of(ICommandExecutor executor, ObjectMapper objectMapper, String user, File keyring, File config, Logger logger, NotificationClient client) {
        StorageSshClient sshClient = StorageSshClient.of(executor, user, keyring, config, objectMapper);
        return new StorageLister(logger, sshClient, client);
    }

    public static StorageLister create(ICommandExecutor executor, ObjectMapper objectMapper, String user, File keyring, File config) {
        StorageSshClient sshClient = StorageSshClient.of(executor, user, keyring, config, objectMapper);
        return new StorageLister(LogManager.getLogger(StorageLister.class), sshClient, new ServerNotificationApi());
    }

    private StorageLister(Logger logger, StorageClient storageClient, NotificationClient notificationClient) {
        this.logger = logger;
        this.storageClient = storageClient;
        this.notificationClient = notificationClient;

    }
}
