/*
 * Policy whose recovery plan rules are kept in a hash set and which can be assigned only to
 * virtual machines.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;

import java.util.HashSet;
import java.util.Set;

public class RecoveryPlanPolicy extends Policy<RecoveryPlanRule> {

    private Set<RecoveryPlanRule> rules = new HashSet<>();

    @Override
    public Set<RecoveryPlanRule> getRules() {
        return this.rules;
    }

    /**
     * Uses exact class equality, so a subclass of VirtualMachine is refused.
     */
    @Override
    public <P extends ProtectedEntity> boolean canBeAssignedToProtectedEntityOfClass(Class<P> clazz) {
        return clazz.equals(VirtualMachine.class);
    }
}
