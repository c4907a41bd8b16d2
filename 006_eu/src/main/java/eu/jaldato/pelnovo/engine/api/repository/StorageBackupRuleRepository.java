/*
 * Declares the storage backup rule repository and a Production implementation that passes every
 * call straight to StorageBackupRuleController. The controller's static methods do the API call,
 * the mapping and the error wrapping. Production has no state and a private constructor, so
 * internalServer() is the way to get one.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.policy.StorageBackupRule;

import java.util.List;

public interface StorageBackupRuleRepository {
    List<StorageBackupRule> list();

    List<StorageBackupRule> listByPolicy(String policyGuid);

    StorageBackupRule get(String guid);

    StorageBackupRule create(StorageBackupRule storageBackupRule);

    StorageBackupRule update(StorageBackupRule storageBackupRule);

    void delete(String guid);

    /**
     * Returns a new Production each time. Instances share nothing except the controller's static
     * client and mapper.
     */
    static StorageBackupRuleRepository internalServer(){
        return new Production();
    }


    final class Production implements StorageBackupRuleRepository{

        private Production() {
            //Nothing to instantiate
        }

        @Override
        public List<StorageBackupRule> list() {
            return StorageBackupRuleController.list();
        }

        @Override
        public List<StorageBackupRule> listByPolicy(String policyGuid) {
            // The policy GUID ends up as the last filter of the rule list call; all other filters
            // stay null.
            return StorageBackupRuleController.listByPolicy(policyGuid);
        }

        @Override
        public StorageBackupRule get(String guid) {
            return StorageBackupRuleController.get(guid);
        }

        @Override
        public StorageBackupRule create(StorageBackupRule storageBackupRule) {
            return StorageBackupRuleController.create(storageBackupRule);
        }

        @Override
        public StorageBackupRule update(StorageBackupRule storageBackupRule) {
            // Returns the rule as mapped back from the update response, not the object passed in.
            return StorageBackupRuleController.update(storageBackupRule);
        }

        @Override
        public void delete(String guid) {
            StorageBackupRuleController.delete(guid);
        }
    }
}
