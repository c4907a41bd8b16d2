/*
 * Supplies the policy-specific rows for an AppBackupPolicy to PolicyDetailedView through
 * getSpecificDetails. These are the application list and the number of backup rules.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.AppBackupPolicy;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public class AppBackupPolicyDetailedView extends PolicyDetailedView {

    @Override
    protected List<PrintableEntityDetailsView> getSpecificDetails(ICLIPrintableEntity entity) {
        List<PrintableEntityDetailsView> list = new ArrayList<>();
        AppBackupPolicy policy = (AppBackupPolicy) entity;
        list.add(new PrintableEntityDetailsView("Applications", policy.getApps(), true));
        // Only the count of rules is shown, not the rules themselves; for example, three rules
        // print as 3. The rule list must not be null.
        list.add(new PrintableEntityDetailsView("Backup rules", policy.getRules().size()));
        return list;
    }

}
