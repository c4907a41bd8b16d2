/*
 * Defines the access contract for storage snapshot management policies. internalServer() returns a
 * Production implementation that forwards each call unchanged to the static methods of
 * StorageSnapshotMgmtPolicyController. Production adds no state or checks of its own, so errors
 * surface as the APIErrorException thrown there, and update keeps that controller's class-level
 * synchronization.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.policy.StorageSnapshotMgmtPolicy;

import java.util.List;

public interface StorageSnapshotMgmtPolicyRepository {

    StorageSnapshotMgmtPolicy get(String guid);

    List<StorageSnapshotMgmtPolicy> list();

    List<StorageSnapshotMgmtPolicy> listDetailed();

    StorageSnapshotMgmtPolicy create(StorageSnapshotMgmtPolicy policy);

    StorageSnapshotMgmtPolicy update(StorageSnapshotMgmtPolicy policy);

    void delete(String guid);

    /**
     * Returns a new instance on each call. Instances hold no fields and are interchangeable.
     */
    static StorageSnapshotMgmtPolicyRepository internalServer() {
        return new Production();
    }

    final class Production implements StorageSnapshotMgmtPolicyRepository {

        /**
         * Because the constructor is private, code outside this interface can obtain a Production
         * only through internalServer().
         */
        private Production() {}

        @Override
        public StorageSnapshotMgmtPolicy get(String guid) {
            return StorageSnapshotMgmtPolicyController.get(guid);
        }

        @Override
        public List<StorageSnapshotMgmtPolicy> list() {
            return StorageSnapshotMgmtPolicyController.list();
        }

        @Override
        public List<StorageSnapshotMgmtPolicy> listDetailed() {
            return StorageSnapshotMgmtPolicyController.listDetailed();
        }

        @Override
        public StorageSnapshotMgmtPolicy create(StorageSnapshotMgmtPolicy policy) {
            return StorageSnapshotMgmtPolicyController.create(policy);
        }

        @Override
        public StorageSnapshotMgmtPolicy update(StorageSnapshotMgmtPolicy policy) {
            return StorageSnapshotMgmtPolicyController.update(policy);
        }

        @Override
        public void delete(String guid) {
            StorageSnapshotMgmtPolicyController.delete(guid);
        }

    }

}
