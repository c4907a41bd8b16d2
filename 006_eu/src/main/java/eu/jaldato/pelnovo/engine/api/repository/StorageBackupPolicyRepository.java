/*
 * Declares the storage backup policy repository and Production, its one implementation shown here.
 * Production forwards each call unchanged to the static methods of StorageBackupPolicyController
 * and returns their results. Callers get an instance through internalServer(), because
 * Production's constructor is private. Production has no fields, so separate instances behave the
 * same.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.policy.StorageBackupPolicy;

import java.util.List;

public interface StorageBackupPolicyRepository {
    StorageBackupPolicy get(String storageBackupPolicyGuid);
    List<StorageBackupPolicy> list();
    StorageBackupPolicy create(StorageBackupPolicy storageBackupPolicy);
    void update(StorageBackupPolicy storageBackupPolicy);
    void delete(String storageBackupPolicyGuid);

    List<Schedule> listSchedules(String backupJobConfigGuid);

    /**
     * Creates a new Production on every call; no instance is shared or cached.
     */
    public static StorageBackupPolicyRepository internalServer(){
        return new Production();
    }

    /**
     * Overload of listSchedules that takes a list of GUIDs instead of one backup job configuration
     * GUID. The Production version passes the list to the controller as it is.
     */
    public List<Schedule> listSchedules(List<String> scheduleGuids);

    public static final class Production implements StorageBackupPolicyRepository{

        private Production() {
            //Nothing to instantiate
        }

        @Override
        public StorageBackupPolicy get(String storageBackupPolicyGuid) {
            return StorageBackupPolicyController.get(storageBackupPolicyGuid);
        }

        @Override
        public List<StorageBackupPolicy> list() {
            return StorageBackupPolicyController.list();
        }

        @Override
        public StorageBackupPolicy create(StorageBackupPolicy storageBackupPolicy) {
            return StorageBackupPolicyController.create(storageBackupPolicy);
        }

        @Override
        public void update(StorageBackupPolicy storageBackupPolicy) {
            StorageBackupPolicyController.update(storageBackupPolicy);
        }

        @Override
        public void delete(String storageBackupPolicyGuid) {
            StorageBackupPolicyController.delete(storageBackupPolicyGuid);
        }

        @Override
        public List<Schedule> listSchedules(String backupJobConfigGuid) {
            return StorageBackupPolicyController.listSchedules(backupJobConfigGuid);
        }

        @Override
        public List<Schedule> listSchedules(List<String> ruleGuids) {
            // The list reaches the controller's list overload, not the single-GUID one used by the
            // method above.
            return StorageBackupPolicyController.listSchedules(ruleGuids);
        }
    }
}
