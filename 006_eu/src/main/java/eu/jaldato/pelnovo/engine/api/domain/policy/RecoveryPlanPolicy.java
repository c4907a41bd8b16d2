/*
 * Policy whose rules describe how virtual machines are recovered, and which may be assigned only
 * to virtual machines.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.HashSet;
import java.util.Set;

public class RecoveryPlanPolicy extends Policy<RecoveryPlanRule> {

    private Set<RecoveryPlanRule> rules = new HashSet<>();

    @Override
    public Set<RecoveryPlanRule> getRules() {
        // Returns the live set, so callers add and remove rules on it directly.
        return rules;
    }

    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        // Exact class equality, so a subclass of VirtualMachine is rejected.
        return clazz.equals(VirtualMachine.class);
    }

}
