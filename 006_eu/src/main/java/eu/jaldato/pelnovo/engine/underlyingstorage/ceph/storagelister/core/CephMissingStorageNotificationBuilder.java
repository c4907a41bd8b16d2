/*
 * Collects the ids of Ceph images whose info could not be read and turns them into one warning
 * notification. Callers add ids one at a time, check hasDeletedStorages, then call buildWarn,
 * which puts all the ids into a single storageIds message parameter.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.ceph.storagelister.core;

import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Package visible builder of the warning about ceph storages that could not be found; used by StorageLister.
 */
class CephMissingStorageNotificationBuilder {

    /**
     * Kept in insertion order; duplicates are not filtered, so an id added twice is listed twice.
     */
    private final List<String> deletedStorages = new ArrayList<>();

    BackupSystemNotificationBuilder buildWarn() {
        String storageIdsInOneString = prepareStorageIdsMsg();
        return BackupSystemNotificationBuilder
                .builder()
                .notificationCodeVersion(1)
                .level(SystemNotificationRequest.LevelEnum.WARNING)
                .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_CEPH_CANNOT_FIND_STORAGE_INFO)
                .messageParameters(Map.of("storageIds", storageIdsInOneString))
                .build();
    }

    @NotNull
    private String prepareStorageIdsMsg() {
        // Only the first five ids are named: with seven ids a to g the text is "a, b, c, d, e and
        // 2 more"; with five or fewer all are joined by commas, and an empty list gives an empty
        // string.
        if (deletedStorages.size() > 5) {
            return String.join(", ", deletedStorages.subList(0, 5)) + " and " + (deletedStorages.size() - 5) + " more";
        } else {
            return String.join(", ", deletedStorages);
        }
    }

    public void addToDeletedStorage(String storageId) {
        deletedStorages.add(storageId);
    }

    public boolean hasDeletedStorages() {
        return !deletedStorages.isEmpty();
    }
}
