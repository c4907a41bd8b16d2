/*
 * Puts VM backup rule operations behind an interface. Its Production implementation, obtained from
 * internalServer(), passes every call unchanged to the package-private VmBackupRuleController.
 * Production is final with a private constructor, so the factory is the only way to create one.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupRule;

import java.util.List;

public interface VmBackupRuleRepository {

    List<VmBackupRule> list();
    List<VmBackupRule> listByPolicy(String policyGuid);
    VmBackupRule get(String guid);
    VmBackupRule create(VmBackupRule rule);
    VmBackupRule update(VmBackupRule rule);
    void delete(String guid);
    
	static VmBackupRuleRepository internalServer() {
		// Creates a new stateless instance on every call, and all instances use the controller's
		// one static client.
		return new Production();
	}

	public static final class Production implements VmBackupRuleRepository {

        private Production() {
        }

        @Override
        public List<VmBackupRule> list() {
            return VmBackupRuleController.list();
        }
		
		@Override
		public List<VmBackupRule> listByPolicy(String policyGuid) {
		    return VmBackupRuleController.listByPolicy(policyGuid);
		}

		@Override
		public VmBackupRule get(String guid) {
            return VmBackupRuleController.get(guid);
        }
		
		@Override
		public VmBackupRule create(VmBackupRule rule) {
		    return VmBackupRuleController.create(rule);
		}
		
		@Override
		public VmBackupRule update(VmBackupRule rule) {
		    return VmBackupRuleController.update(rule);
		}
		
		@Override
        public void delete(String guid) {
		    VmBackupRuleController.delete(guid);
        }
		
	}
	
}
