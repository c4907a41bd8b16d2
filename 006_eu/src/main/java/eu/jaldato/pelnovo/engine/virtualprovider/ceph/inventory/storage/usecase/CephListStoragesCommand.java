/*
 * Immutable bundle of a storage provider's id and user, the set of managed pools and how that set
 * is applied, handed to the storage listing. Unlike the other commands here, its factory checks
 * nothing, so any field may be null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase;

import java.util.Set;

public class CephListStoragesCommand {
    private final String storageProviderId;
    private final String storageProviderUser;
    /**
     * The set is stored by reference, not copied, so later changes to the caller's set show
     * through getManagedStoragePools.
     */
    private final Set<String> managedStoragePools;
    /**
     * Decides how managedStoragePools is read, as INCLUDE or EXCLUDE.
     */
    private final CephStoragePoolManagementStrategy storagePoolManagementStrategy;

    public static CephListStoragesCommand of(String storageProviderId,
                                             String storageProviderUser,
                                             Set<String> managedStoragePools,
                                             CephStoragePoolManagementStrategy storagePoolManagementStrategy) {
        return new CephListStoragesCommand(storageProviderId,
                storageProviderUser,
                managedStoragePools,
                storagePoolManagementStrategy);
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    public String getStorageProviderUser() {
        return storageProviderUser;
    }

    public Set<String> getManagedStoragePools() {
        return managedStoragePools;
    }

    public CephStoragePoolManagementStrategy getStoragePoolManagementStrategy() {
        return storagePoolManagementStrategy;
    }

    private CephListStoragesCommand(String storageProviderId,
                                    String storageProviderUser,
                                    Set<String> managedStoragePools,
                                    CephStoragePoolManagementStrategy storagePoolManagementStrategy) {
        this.storageProviderId = storageProviderId;
        this.storageProviderUser = storageProviderUser;
        this.managedStoragePools = managedStoragePools;
        this.storagePoolManagementStrategy = storagePoolManagementStrategy;
    }
}
