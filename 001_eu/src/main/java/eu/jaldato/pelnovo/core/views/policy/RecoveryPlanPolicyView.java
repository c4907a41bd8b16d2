/*
 * Contributes a single Rules column, holding the rule count, to a recovery-plan policy row.
 */
package eu.jaldato.pelnovo.core.views.policy;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanPolicy;
import eu.jaldato.pelnovo.core.views.PolicyView;

import java.util.Collections;
import java.util.List;

public class RecoveryPlanPolicyView extends PolicyView {

    @Override
    protected List<String> getSpecificHeader() {
        return Collections.singletonList("Rules");
    }

    @Override
    protected List<String> getSpecificAttributes(ICLIPrintableEntity entity) {
        RecoveryPlanPolicy policy = (RecoveryPlanPolicy) entity;

        // Returns an immutable one-element list; a null rule set prints "-" and an empty one
        // prints "0".
        return Collections.singletonList(policy.getRules() != null ? String.valueOf(policy.getRules().size()) : "-");
    }

}
