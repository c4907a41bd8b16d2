/*
 * Declares a repository for VM snapshot management rules, which can be listed in full or by owning
 * policy guid, fetched, created, updated and deleted by guid. It also holds its only
 * implementation, which forwards every call to VmSnapshotMgmtRuleController. Callers get it
 * through the static internalServer factory.
 */
package eu.jaldato.pelnovo.engine.api.repository.unused;

import eu.jaldato.pelnovo.engine.api.domain.policy.VmSnapshotMgmtRule;

import java.util.List;

@Deprecated
public interface VmSnapshotMgmtRuleRepository {
    List<VmSnapshotMgmtRule> list();

    List<VmSnapshotMgmtRule> listByPolicy(String policyGuid);

    VmSnapshotMgmtRule get(String guid);

    VmSnapshotMgmtRule create(VmSnapshotMgmtRule vmSnapshotMgmtRule);

    VmSnapshotMgmtRule update(VmSnapshotMgmtRule vmSnapshotMgmtRule);

    void delete(String guid);

    /**
     * Returns a new Production on each call. The constructor is private, so this factory is the
     * only way to get one.
     */
    static VmSnapshotMgmtRuleRepository internalServer() {
        return new Production();
    }

    /**
     * Each method calls the static method of the same name on VmSnapshotMgmtRuleController with
     * the same arguments and returns its result unchanged.
     */
    final class Production implements VmSnapshotMgmtRuleRepository {
        private Production() {
        }

        @Override
        public List<VmSnapshotMgmtRule> list() {
            return VmSnapshotMgmtRuleController.list();
        }

        @Override
        public List<VmSnapshotMgmtRule> listByPolicy(String policyGuid) {
            return VmSnapshotMgmtRuleController.listByPolicy(policyGuid);
        }

        @Override
        public VmSnapshotMgmtRule get(String guid) {
            return VmSnapshotMgmtRuleController.get(guid);
        }

        @Override
        public VmSnapshotMgmtRule create(VmSnapshotMgmtRule vmSnapshotMgmtRule) {
            return VmSnapshotMgmtRuleController.create(vmSnapshotMgmtRule);
        }

        @Override
        public VmSnapshotMgmtRule update(VmSnapshotMgmtRule vmSnapshotMgmtRule) {
            return VmSnapshotMgmtRuleController.update(vmSnapshotMgmtRule);
        }

        @Override
        public void delete(String guid) {
            VmSnapshotMgmtRuleController.delete(guid);
        }
    }
}
