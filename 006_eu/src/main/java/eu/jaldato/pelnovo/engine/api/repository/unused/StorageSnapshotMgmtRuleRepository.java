/*
 * Interface for the six storage snapshot management rule operations. internalServer builds a new
 * Production on each call. Production holds no state and forwards every call, argument and result
 * unchanged to the package-private StorageSnapshotMgmtRuleController, so failures arrive as its
 * APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.policy.StorageSnapshotMgmtRule;

import java.util.List;

@Deprecated
public interface StorageSnapshotMgmtRuleRepository {

    static StorageSnapshotMgmtRuleRepository internalServer() {
        return new Production();
    }

    List<StorageSnapshotMgmtRule> list();

    List<StorageSnapshotMgmtRule> listByPolicy(String policyGuid);

    StorageSnapshotMgmtRule get(String guid);

    StorageSnapshotMgmtRule create(StorageSnapshotMgmtRule rule);

    StorageSnapshotMgmtRule update(StorageSnapshotMgmtRule rule);

    void delete(String guid);

    /**
     * Final, with a private constructor that the enclosing interface can reach, so internalServer
     * is the only way to get one.
     */
    final class Production implements StorageSnapshotMgmtRuleRepository {
        private Production() {
        }

        @Override
        public List<StorageSnapshotMgmtRule> list() {
            return StorageSnapshotMgmtRuleController.list();
        }

        @Override
        public List<StorageSnapshotMgmtRule> listByPolicy(String policyGuid) {
            // Passing null gives the same result as list(), because the controller then sends the
            // same all-null request.
            return StorageSnapshotMgmtRuleController.listByPolicy(policyGuid);
        }

        @Override
        public StorageSnapshotMgmtRule get(String guid) {
            return StorageSnapshotMgmtRuleController.get(guid);
        }

        @Override
        public StorageSnapshotMgmtRule create(StorageSnapshotMgmtRule rule) {
            return StorageSnapshotMgmtRuleController.create(rule);
        }

        @Override
        public StorageSnapshotMgmtRule update(StorageSnapshotMgmtRule rule) {
            return StorageSnapshotMgmtRuleController.update(rule);
        }

        @Override
        public void delete(String guid) {
            StorageSnapshotMgmtRuleController.delete(guid);
        }
    }
}
