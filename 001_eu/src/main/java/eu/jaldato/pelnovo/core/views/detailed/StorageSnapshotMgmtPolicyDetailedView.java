/*
 * Supplies the rows specific to a storage snapshot management policy by overriding
 * getSpecificDetails from PolicyDetailedView. These rows cover the auto-assign settings, the
 * auto-removal flag and the policy's rules. getRulesDetails flattens the rules into one multi-line
 * text value for a single row.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.StorageSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.core.mapper.policy.StorageSnapshotMgmtRule;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public class StorageSnapshotMgmtPolicyDetailedView extends PolicyDetailedView {

    @Override
    protected List<PrintableEntityDetailsView> getSpecificDetails(ICLIPrintableEntity entity) {
        final StorageSnapshotMgmtPolicy policy = (StorageSnapshotMgmtPolicy) entity;
        // The settings must not be null, because getMode() is called on them without a check.
        final AutoAssignSettings settings = policy.getAutoAssignSettings();
        final List<PrintableEntityDetailsView> list = new ArrayList<>();
        list.add(new PrintableEntityDetailsView("No. of storages", policy.getStorages()));
        list.add(new PrintableEntityDetailsView("Auto-assign. mode", settings.getMode().getDescription()));
        list.add(new PrintableEntityDetailsView("Auto-assign. RX (include)", settings.getIncludeRegExps(), true));
        list.add(new PrintableEntityDetailsView("Auto-assign. RX (exclude)", settings.getExcludeRegExps(), true));
        list.add(new PrintableEntityDetailsView("Auto-remove non-present storages", policy.isAutoRemoveNonPresent()));
        list.add(new PrintableEntityDetailsView("No. of rules", policy.getRules()));
        list.add(new PrintableEntityDetailsView("Rules details", getRulesDetails(policy)));
        return list;
    }

    /**
     * Writes one line per rule as its GUID followed by its name in parentheses, with newlines
     * between lines and none at the end. For example, two rules give "g1 (a)\ng2 (b)". No rules
     * give an empty string.
     */
    private String getRulesDetails(StorageSnapshotMgmtPolicy policy) {
        final StringBuilder guids = new StringBuilder();
        int counter = 0;
        for (StorageSnapshotMgmtRule rule : policy.getRules()) {
            guids.append(rule.getGuid());
            guids.append(" (" + rule.getName() + ")");
            // The counter tracks the position so the newline goes after every rule except the
            // last. getRules() is read again on each pass, so its size must stay the same during
            // the loop.
            if (counter < policy.getRules().size() - 1)
                guids.append("\n");
            counter++;
        }
        return guids.toString();
    }

}
