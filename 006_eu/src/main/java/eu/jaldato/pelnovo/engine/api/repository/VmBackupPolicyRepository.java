/*
 * Lets callers depend on an interface for VM backup policies instead of on the static controller.
 * internalServer() is the only way to obtain Production, because its constructor is private. Each
 * Production method passes its arguments unchanged to the matching static method of
 * VmBackupPolicyController, so results and APIErrorException failures come straight from there.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupPolicy;

import java.util.List;

public interface VmBackupPolicyRepository {

    VmBackupPolicy get(String guid);
    List<VmBackupPolicy> list();
    List<VmBackupPolicy> listDetailed();
    VmBackupPolicy create(VmBackupPolicy policy);
    VmBackupPolicy update(VmBackupPolicy policy);
    void delete(String guid);
    List<Schedule> listSchedules(String protectedEntityGuid);
    List<Schedule> listSchedules(List<String> rules);
    
    /**
     * Returns a new instance on every call. Production holds no state, so all instances behave the
     * same and share the controller's static clients.
     */
    static VmBackupPolicyRepository internalServer() {
        return new Production();
    }
    
    public static final class Production implements VmBackupPolicyRepository {

        private Production() {
        }

        @Override
        public VmBackupPolicy get(String guid) {
            return VmBackupPolicyController.get(guid);
        }

        @Override
        public List<VmBackupPolicy> list() {
            return VmBackupPolicyController.list();
        }
        
        @Override
        public List<VmBackupPolicy> listDetailed() {
            return VmBackupPolicyController.listDetailed();
        }
        
        @Override
        public VmBackupPolicy create(VmBackupPolicy policy) {
            return VmBackupPolicyController.create(policy);
        }
        
        @Override
        public VmBackupPolicy update(VmBackupPolicy policy) {
            // Goes through the controller's class-level lock, so updates from every Production
            // instance are serialized within this JVM.
            return VmBackupPolicyController.update(policy);
        }
        
        @Override
        public void delete(String guid) {
            VmBackupPolicyController.delete(guid);
        }
        
        
		@Override
		public List<Schedule> listSchedules(String protectedEntityGuid) {
			// The two listSchedules overloads are chosen at compile time by argument type: a
			// String selects the protected-entity filter and a List selects the rules filter.
			return VmBackupPolicyController.listSchedules(protectedEntityGuid);
		}
		
		@Override
		public List<Schedule> listSchedules(List<String> rules) {
			return VmBackupPolicyController.listSchedules(rules);
		}
        
    }

}
