/*
 * Immutable request naming the pool and storage whose image size is wanted; the factory is the
 * only way to build it, so neither value can be blank.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase;

import org.apache.commons.lang3.StringUtils;

public class CephGetImageSizeCommand {
    private final String storagePoolName;
    private final String storageName;

    public static CephGetImageSizeCommand of(String storagePoolName, String storageName) {
        // StringUtils.isBlank treats null, empty and whitespace-only text such as "  " as blank,
        // and the pool is checked first.
        if (StringUtils.isBlank(storagePoolName)) {
            throw new IllegalArgumentException("Storage pool name is empty");
        }

        if (StringUtils.isBlank(storageName)) {
            throw new IllegalArgumentException("Storage name is empty");
        }

        return new CephGetImageSizeCommand(storagePoolName, storageName);
    }

    public String getStoragePoolName() {
        return storagePoolName;
    }

    public String getStorageName() {
        return storageName;
    }

    private CephGetImageSizeCommand(String storagePoolName, String storageName) {
        this.storagePoolName = storagePoolName;
        this.storageName = storageName;
    }
}
