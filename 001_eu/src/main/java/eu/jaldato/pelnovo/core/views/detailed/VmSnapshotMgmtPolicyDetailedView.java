/*
 * Supplies the policy-specific rows for a VmSnapshotMgmtPolicy through the getSpecificDetails hook
 * of PolicyDetailedView. It covers auto-assignment settings, VM and rule counts, and a text block
 * naming each rule, which getRulesDetails renders as one multi-line string.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.core.domain.policy.VmSnapshotMgmtRule;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

public class VmSnapshotMgmtPolicyDetailedView extends PolicyDetailedView {

    @Override
    protected List<PrintableEntityDetailsView> getSpecificDetails(ICLIPrintableEntity entity) {
        VmSnapshotMgmtPolicy policy = (VmSnapshotMgmtPolicy) entity;
        // Neither the settings nor their mode is checked for null, so both must be present because
        // getMode().getDescription() is called on them directly.
        AutoAssignSettings settings = policy.getAutoAssignSettings();
        List<PrintableEntityDetailsView> list = new ArrayList<>();
        list.add(new PrintableEntityDetailsView("No. of VMs", policy.getVms()));
        list.add(new PrintableEntityDetailsView("Auto-assign. mode", settings.getMode().getDescription()));
        list.add(new PrintableEntityDetailsView("Auto-assign. tags (include)", settings.getIncludeTags(), true));
        list.add(new PrintableEntityDetailsView("Auto-assign. tags (exclude)", settings.getExcludeTags(), true));
        list.add(new PrintableEntityDetailsView("Auto-assign. RX (include)", settings.getIncludeRegExps(), true));
        list.add(new PrintableEntityDetailsView("Auto-assign. RX (exclude)", settings.getExcludeRegExps(), true));
        list.add(new PrintableEntityDetailsView("Auto-assign VMs by cluster", settings.getHvClusters(), true));
        list.add(new PrintableEntityDetailsView("Auto-remove non-present VMs", policy.isAutoRemoveNonPresent()));
        // The rules collection itself is passed as the value here, while the next row spells out
        // each rule. getRules is read again in getRulesDetails.
        list.add(new PrintableEntityDetailsView("No. of rules", policy.getRules()));
        list.add(new PrintableEntityDetailsView("Rules details", getRulesDetails(policy)));
        return list;
    }

    /**
     * Joins each rule as "guid (name)", with a newline between entries but none after the last.
     * For example, two rules give "g1 (a)\ng2 (b)", and no rules give an empty string. The counter
     * tracks the position so the last entry can be detected, and size() is read on every pass.
     */
    private String getRulesDetails(VmSnapshotMgmtPolicy policy) {
        StringBuilder guids = new StringBuilder();
        int counter = 0;
        for (VmSnapshotMgmtRule rule : policy.getRules()) {
            guids.append(rule.getGuid());
            guids.append(" (" + rule.getName() + ")");
            if (counter < policy.getRules().size() - 1)
                guids.append("\n");
            counter++;
        }
        return guids.toString();
    }
}
