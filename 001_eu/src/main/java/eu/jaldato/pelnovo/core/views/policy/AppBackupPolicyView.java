/*
 * Supplies the application-backup header cells and row cells for a policy table: the number of
 * apps and the number of rules the policy holds.
 */
package eu.jaldato.pelnovo.core.views.policy;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.AppBackupPolicy;
import eu.jaldato.pelnovo.core.views.PolicyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppBackupPolicyView extends PolicyView {

    @Override
    protected List<String> getSpecificHeader() {
        return Arrays.asList("Applications", "Rules");
    }

    @Override
    protected List<String> getSpecificAttributes(ICLIPrintableEntity entity) {
        List<String> attributes = new ArrayList<>();
        AppBackupPolicy policy = (AppBackupPolicy) entity;

        // A null collection prints "-" while an empty one prints "0", so a missing list and an
        // empty list stay distinguishable in the table.
        attributes.add(policy.getApps() != null ? String.valueOf(policy.getApps().size()) : "-");
        attributes.add(policy.getRules() != null ? String.valueOf(policy.getRules().size()) : "-");

        return attributes;
    }

}
