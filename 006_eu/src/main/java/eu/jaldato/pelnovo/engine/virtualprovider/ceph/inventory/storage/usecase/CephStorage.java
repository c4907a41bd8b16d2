/*
 * Immutable value for one storage: its name, an external id, the id and name of the pool holding
 * it, and its size. The factory passes every value through unchecked, so blanks, nulls and a
 * negative size are all kept as given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase;

public class CephStorage {
    private final String name;
    private final String externalId;
    private final String internalStoragePoolId;
    private final String storagePoolName;
    /**
     * Held as a long, like the value returned by CephGetStorageSizeUseCase.getImageSize, so sizes
     * above Integer.MAX_VALUE (2147483647) fit.
     */
    private final long size;

    public static CephStorage of(String name,
                                 String externalId,
                                 String internalStoragePoolId,
                                 String storagePoolName,
                                 long size) {
        return new CephStorage(
                name,
                externalId,
                internalStoragePoolId,
                storagePoolName,
                size);
    }

    public String getName() {
        return name;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getInternalStoragePoolId() {
        return internalStoragePoolId;
    }

    public String getStoragePoolName() {
        return storagePoolName;
    }

    public long getSize() {
        return size;
    }

    private CephStorage(String name,
                        String externalId,
                        String internalStoragePoolId,
                        String storagePoolName,
                        long size) {
        this.name = name;
        this.externalId = externalId;
        this.internalStoragePoolId = internalStoragePoolId;
        this.storagePoolName = storagePoolName;
        this.size = size;
    }
}
