/*
 * Puts the static VmSnapshotMgmtPolicyController behind an interface. Callers obtain the final
 * Production implementation only through internalServer(), since its constructor is private. Each
 * of Production's six methods forwards its arguments unchanged, so results, exceptions and the
 * locked update all come from the controller.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.policy.VmSnapshotMgmtPolicy;

import java.util.List;

public interface VmSnapshotMgmtPolicyRepository {

    VmSnapshotMgmtPolicy get(String guid);
    List<VmSnapshotMgmtPolicy> list();
    List<VmSnapshotMgmtPolicy> listDetailed();
    VmSnapshotMgmtPolicy create(VmSnapshotMgmtPolicy policy);
    VmSnapshotMgmtPolicy update(VmSnapshotMgmtPolicy policy);
    void delete(String guid);
    
    /**
     * Returns a new, stateless instance on every call, and all instances reach the same static
     * client.
     */
    static VmSnapshotMgmtPolicyRepository internalServer() {
        return new Production();
    }
    
    public static final class Production implements VmSnapshotMgmtPolicyRepository {

        private Production() {
        }

        @Override
        public VmSnapshotMgmtPolicy get(String guid) {
            return VmSnapshotMgmtPolicyController.get(guid);
        }

        @Override
        public List<VmSnapshotMgmtPolicy> list() {
            return VmSnapshotMgmtPolicyController.list();
        }
        
        @Override
        public List<VmSnapshotMgmtPolicy> listDetailed() {
            return VmSnapshotMgmtPolicyController.listDetailed();
        }
        
        @Override
        public VmSnapshotMgmtPolicy create(VmSnapshotMgmtPolicy policy) {
            return VmSnapshotMgmtPolicyController.create(policy);
        }
        
        @Override
        public VmSnapshotMgmtPolicy update(VmSnapshotMgmtPolicy policy) {
            // Updates are serialized across all Production instances because the lock belongs to
            // the controller class, not to this object.
            return VmSnapshotMgmtPolicyController.update(policy);
        }
        
        @Override
        public void delete(String guid) {
            VmSnapshotMgmtPolicyController.delete(guid);
        }
        
    }

}
