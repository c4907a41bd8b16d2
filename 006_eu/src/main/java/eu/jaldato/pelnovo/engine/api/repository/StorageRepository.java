/*
 * Defines the data access contract for Storage entities: lookup by guid, several filtered and
 * paged listings, create, update, delete, and the listings used for backup cleanup. Callers get an
 * implementation through internalServer(), which returns a Production instance. Each Production
 * method forwards its arguments unchanged to the matching static method of StorageController and
 * returns that result. Production keeps no fields, so one instance can be shared, or a new one
 * made per call, with the same effect. Error handling and any translation of results happen inside
 * StorageController, not here.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

import java.util.List;

public interface StorageRepository {

    Storage get(String guid);

    List<Storage> list();

    List<Storage> list(String nodeUUID);

    /**
     * The filters are positional and mostly String, so swapping two arguments still compiles.
     * Production relays them in exactly this order, so this order must stay aligned with
     * StorageController.list.
     */
    List<Storage> list(String filter, String policyGuid, String providerGuid, String providerUUID, List<String> providerType, String storagePool, String searchTerm, List<String> upToDateState, String ownerNodeGuid);

    List<Storage> listDetailed(boolean includeAvailableTrialFeatures);

    /**
     * page and size are Strings and this layer passes them through unparsed, with no conversion or
     * range check.
     */
    List<Storage> listDetailed(String page, String size, List<String> storagePolicyGuid, String uuid, String storageProviderGuid, List<String> storageProviderType,
                                       String storagePool, String filter, List<String> backupUpToDateStatus, String nodeGuid, String snapshotMgmtPolicyGuid);

    Storage create(Storage storage);

    Storage update(Storage storage);

    void delete(String storageGuid);

    List<Storage> listForBackupCleanup(String backupDestinationGuid);

    /**
     * startIndex and pageSize are boxed, so a caller may pass null. Production forwards that null
     * unchanged instead of substituting a default.
     */
    List<Storage> listForBackupCleanup(String backupDestinationGuid, Integer startIndex, Integer pageSize);

    /**
     * Builds a new Production on each call. It has no fields, so instances from repeated calls are
     * interchangeable.
     */
    static StorageRepository internalServer() {
        return new Production();
    }

    class Production implements StorageRepository {
        @Override
        public Storage get(String guid) {
            return StorageController.get(guid);
        }

        @Override
        public List<Storage> list() {
            return StorageController.list();
        }

        @Override
        public List<Storage> list(String nodeUUID) {
            return StorageController.list(nodeUUID);
        }

        @Override
        public List<Storage> list(String filter, String policyGuid, String providerGuid, String providerUUID, List<String> providerType, String storagePool, String searchTerm, List<String> upToDateState, String ownerNodeGuid) {
            return StorageController.list(filter, policyGuid, providerGuid, providerUUID, providerType, storagePool, searchTerm, upToDateState, ownerNodeGuid);
        }

        @Override
        public List<Storage> listDetailed(boolean includeAvailableTrialFeatures) {
            return StorageController.listDetailed(includeAvailableTrialFeatures);
        }

        @Override
        public List<Storage> listDetailed(String page, String size, List<String> storagePolicyGuid, String uuid, String storageProviderGuid, List<String> storageProviderType, String storagePool, String filter, List<String> backupUpToDateStatus, String nodeGuid, String snapshotMgmtPolicyGuid) {
            return StorageController.listDetailed(page, size, storagePolicyGuid, uuid, storageProviderGuid, storageProviderType, storagePool, filter, backupUpToDateStatus, nodeGuid, snapshotMgmtPolicyGuid);
        }

        @Override
        public Storage create(Storage storage) {
            return StorageController.create(storage);
        }

        @Override
        public Storage update(Storage storage) {
            return StorageController.update(storage);
        }

        @Override
        public void delete(String storageGuid) {
            StorageController.delete(storageGuid);
        }

        @Override
        public List<Storage> listForBackupCleanup(String policyGuid) {
            return StorageController.listForBackupCleanup(policyGuid);
        }

        @Override
        public List<Storage> listForBackupCleanup(String policyGuid, Integer startIndex, Integer pageSize) {
            return StorageController.listForBackupCleanup(policyGuid, startIndex, pageSize);
        }
    }
}
