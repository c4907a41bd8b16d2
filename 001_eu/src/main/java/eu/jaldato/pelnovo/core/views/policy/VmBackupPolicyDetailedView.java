/*
 * Builds the VM-backup entries of a policy's detailed view as label/value pairs: first the
 * destinations and the active flag, then the auto-assign settings when present, then auto-remove,
 * the fail thresholds, the VMs and the total schedule count. Entries are appended in a fixed
 * order, so moving an add changes the entry's position in the list.
 */
package eu.jaldato.pelnovo.core.views.policy;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.protectedentities.VmBackupPolicy;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;
import eu.jaldato.pelnovo.core.views.detailed.PolicyDetailedView;

import java.util.ArrayList;
import java.util.List;

public class VmBackupPolicyDetailedView extends PolicyDetailedView {

    @Override
    protected List<PrintableEntityDetailsView> getSpecificDetails(ICLIPrintableEntity entity) {
        VmBackupPolicy policy = (VmBackupPolicy) entity;
        AutoAssignSettings settings = policy.getAutoAssignSettings();

        List<PrintableEntityDetailsView> list = new ArrayList<>();
        list.add(new PrintableEntityDetailsView("Backup destinations", policy.getRuleBackupDestinations(), true));
        // Active is rendered as "Yes" or "No" text rather than as the raw boolean.
        list.add(new PrintableEntityDetailsView("Active", policy.isActive() ? "Yes" : "No"));

        // The six auto-assign rows appear only when settings are present. A present settings
        // object with a null mode shows "-" as its mode.
        if (settings != null) {
            list.add(new PrintableEntityDetailsView("Auto-assign. mode", settings.getMode() == null ? "-" : settings.getMode().getDescription()));
            list.add(new PrintableEntityDetailsView("Auto-assign. tags (include)", settings.getIncludeTags(), true));
            list.add(new PrintableEntityDetailsView("Auto-assign. tags (exclude)", settings.getExcludeTags(), true));
            list.add(new PrintableEntityDetailsView("Auto-assign. RX (include)", settings.getIncludeRegExps(), true));
            list.add(new PrintableEntityDetailsView("Auto-assign. RX (exclude)", settings.getExcludeRegExps(), true));
            list.add(new PrintableEntityDetailsView("Auto-assign VMs by cluster", settings.getHvClusters(), true));
        }

        // These entries are added whether or not settings exist, so a policy without auto-assign
        // settings yields seven entries and one with settings yields thirteen.
        list.add(new PrintableEntityDetailsView("Auto-remove non-present VMs", policy.isAutoRemoveNonPresent()));
        list.add(new PrintableEntityDetailsView("Fail rest of the backups threshold (EXPORT)", policy.getFailRemainingBackupTasksExportThreshold()));
        list.add(new PrintableEntityDetailsView("Fail rest of the backups threshold (STORE)", policy.getFailRemainingBackupTasksStoreThreshold()));
        list.add(new PrintableEntityDetailsView("No. of VMs", policy.getVms()));
        // Sums schedule counts across all rules, so rules with 2 and 3 schedules give 5 and an
        // empty rule set gives 0; a null rule set or a null schedule list would throw.
        list.add(new PrintableEntityDetailsView("No. of schedules", policy.getRules().stream().mapToInt(rule -> rule.getSchedules().size()).sum()));


        return list;
    }
}
