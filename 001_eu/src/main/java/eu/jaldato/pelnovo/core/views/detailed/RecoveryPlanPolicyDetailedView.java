/*
 * Adds the rows that are specific to a recovery plan policy, the rules and the active flag, after
 * the GUID, name and priority rows that the policy base view provides.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import com.google.common.collect.Lists;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.RecoveryPlanPolicy;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class RecoveryPlanPolicyDetailedView extends PolicyDetailedView {

    @Override
    protected List<PrintableEntityDetailsView> getSpecificDetails(ICLIPrintableEntity entity) {
        RecoveryPlanPolicy policy = (RecoveryPlanPolicy) entity;
        // Lists.newArrayList gives a mutable list, but the base class only reads it into its own
        // list. The rules value is passed to the row exactly as getRules returns it.
        return Lists.newArrayList(
                new PrintableEntityDetailsView("No. of rules", policy.getRules()),
                new PrintableEntityDetailsView("Active", policy.isActive()));
    }
}
