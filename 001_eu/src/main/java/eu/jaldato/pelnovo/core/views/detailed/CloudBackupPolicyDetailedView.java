/*
 * Supplies the cloud-backup-specific rows that PolicyDetailedView asks for through its
 * getSpecificDetails hook.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public class CloudBackupPolicyDetailedView extends PolicyDetailedView {

    @Override
    protected List<PrintableEntityDetailsView> getSpecificDetails(ICLIPrintableEntity entity) {
        // A fresh list is built on each call rather than extending a list from the base view.
        List<PrintableEntityDetailsView> list = new ArrayList<>();
        CloudBackupPolicy policy = (CloudBackupPolicy) entity;
        // Only the number of rules is shown, so a policy with three rules displays 3.
        list.add(new PrintableEntityDetailsView("Backup rules", policy.getRules().size()));
        list.add(new PrintableEntityDetailsView("Active", policy.isActive()));
        list.add(new PrintableEntityDetailsView("Retry count", policy.getBackupRetryCount()));
        list.add(new PrintableEntityDetailsView("Time range", policy.getObjectsTimeRange()));
        // The auto-assign settings must be non-null; only their mode is shown.
        list.add(new PrintableEntityDetailsView("Auto-assign", policy.getAutoAssignSettings().getMode()));
        return list;
    }
}
