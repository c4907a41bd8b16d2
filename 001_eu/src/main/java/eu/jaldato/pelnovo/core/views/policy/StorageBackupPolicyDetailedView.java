/*
 * Builds the storage-backup entries of a policy's detailed view as label/value pairs: the
 * auto-assign settings first, when present, then the auto-remove flag and the two fail-remaining
 * thresholds. Entries are appended in a fixed order, so moving an add changes the entry's position
 * in the list.
 */
package eu.jaldato.pelnovo.core.views.policy;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.controller.policy.StorageBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;
import eu.jaldato.pelnovo.core.views.detailed.PolicyDetailedView;

import java.util.ArrayList;
import java.util.List;

public class StorageBackupPolicyDetailedView extends PolicyDetailedView {

    @Override
    protected List<PrintableEntityDetailsView> getSpecificDetails(ICLIPrintableEntity entity) {
        StorageBackupPolicy policy = (StorageBackupPolicy) entity;
        AutoAssignSettings settings = policy.getAutoAssignSettings();

        List<PrintableEntityDetailsView> list = new ArrayList<>();
        // Without settings the four auto-assign entries are left out entirely rather than shown
        // empty, so the list has three entries instead of seven.
        if (settings != null) {
            // A settings object with a null mode shows "-" as its mode.
            list.add(new PrintableEntityDetailsView("Auto-assign. mode", settings.getMode() == null ? "-" : settings.getMode().getDescription()));
            list.add(new PrintableEntityDetailsView("Auto-assign. Regex (include)", settings.getIncludeRegExps(), true));
            list.add(new PrintableEntityDetailsView("Auto-assign. Regex (exclude)", settings.getExcludeRegExps(), true));
            list.add(new PrintableEntityDetailsView("Auto-assign VMs by cluster", settings.getHvClusters(), true));
        }

        // These three entries are added whether or not auto-assign settings exist.
        list.add(new PrintableEntityDetailsView("Auto-remove non-present Storage", policy.isAutoRemoveNonPresent()));
        list.add(new PrintableEntityDetailsView("Fail rest of the backups threshold (EXPORT)", policy.getFailRemainingBackupTasksExportThreshold()));
        list.add(new PrintableEntityDetailsView("Fail rest of the backups threshold (STORE)", policy.getFailRemainingBackupTasksStoreThreshold()));


        return list;
    }
}
