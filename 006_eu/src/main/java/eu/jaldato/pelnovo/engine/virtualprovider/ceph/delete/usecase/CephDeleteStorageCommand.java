/*
 * Immutable value that carries the storage and pool names for a delete. It can be built only
 * through factories that reject null, empty or whitespace-only names.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.usecase;

import eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure.StorageKey;

import org.apache.commons.lang3.StringUtils;

public class CephDeleteStorageCommand {
    private final String storageName;
    private final String storagePoolName;

    public static CephDeleteStorageCommand of(String storageName, String storagePoolName) {
        // StringUtils.isBlank treats null, "" and "  " alike. For example, of("vol1", " ") passes
        // the storage-name check and then throws with the pool-name message.
        if (StringUtils.isBlank(storageName)) {
            throw new IllegalArgumentException("Storage name cannot be empty");
        }
        if (StringUtils.isBlank(storagePoolName)) {
            throw new IllegalArgumentException("Storage pool name cannot be empty");
        }
        return new CephDeleteStorageCommand(storageName, storagePoolName);
    }

    /**
     * Delegates to the name-based factory, so names taken from a StorageKey go through the same
     * blank checks.
     */
    public static CephDeleteStorageCommand of(StorageKey storageKey) {
        return of(storageKey.storageName(), storageKey.storagePoolName());
    }

    public String getStorageName() {
        return storageName;
    }

    public String getStoragePoolName() {
        return storagePoolName;
    }

    private CephDeleteStorageCommand(String storageName, String storagePoolName) {
        this.storageName = storageName;
        this.storagePoolName = storagePoolName;
    }
}
