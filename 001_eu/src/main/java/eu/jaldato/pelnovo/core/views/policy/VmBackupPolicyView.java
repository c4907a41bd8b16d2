/*
 * Adds nine VM-backup columns to a policy row: the auto-assign mode, the VM and rule counts, one
 * rule's first backup destination, and five retention values read from that rule's first
 * rule-backup destination. Missing sources print "-", and the row has nine cells whether or not
 * retention data exists.
 */
package eu.jaldato.pelnovo.core.views.policy;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.domain.policy.VmBackupRule;
import eu.jaldato.pelnovo.core.domain.protectedentities.VmBackupPolicy;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.views.PolicyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;

public class VmBackupPolicyView extends PolicyView {

    @Override
    protected List<String> getSpecificHeader() {
        return Arrays.asList("Auto-assign mode", "VMs", "Rules", "Backup destination", "Full days", "Full varsions", "Inc days", "Inc versions", "Keep last backup");
    }

    @Override
    protected List<String> getSpecificAttributes(ICLIPrintableEntity entity) {
        List<String> result = new ArrayList<>();

        VmBackupPolicy policy = (VmBackupPolicy) entity;

        // A null auto-assign settings object or a null mode prints as "-".
        AutoAssignMode autoAssignMode = policy.getAutoAssignSettings() != null ? policy.getAutoAssignSettings().getMode() : null;
        result.add(autoAssignMode != null ? autoAssignMode.getDescription() : "-");
        result.add(policy.getVms() != null ? String.valueOf(policy.getVms().size()) : "-");
        result.add(policy.getRules() != null ? String.valueOf(policy.getRules().size()) : "-");

        VmBackupRule rule = null;
        Set<VmBackupRule> rules = policy.getRules();
        if (!CollectionUtils.isEmpty(rules)) {
            // Rules is a Set, so the rule treated as first follows the set's iteration order;
            // every later column comes from this one rule.
            rule = new ArrayList<>(rules).get(0);
        }

        // Shown as the name followed by the GUID in parentheses; the cell is "-" when there is no
        // rule or the rule has no backup destinations.
        result.add(rule != null && CollectionUtils.isNotEmpty(rule.getBackupDestinations()) ? String.format("%s (%s)", NameAndGuid.asName(rule.getBackupDestinations().get(0)), rule.getBackupDestinations().get(0).getGuid()) : "-");

        // The retention cells read getRuleBackupDestinations, a different list from the
        // getBackupDestinations used above, so one list can be empty while the other is not.
        if (rule == null || CollectionUtils.isEmpty(rule.getRuleBackupDestinations())) {
            // no retention settings to show: fill the five retention columns
            for (int i = 0; i < 5; i++) {
                result.add("-");
            }
            return result;
        }

        BackupRetentionSettings retentionSettings = rule.getRuleBackupDestinations().get(0).getBackupRetentionSettings();
        // Day-based retention is stored in milliseconds and truncated to whole days, so 172800000
        // ms gives 2 and 129600000 ms (1.5 days) gives 1.
        result.add(/*full days*/String.valueOf(TimeUnit.MILLISECONDS.toDays(retentionSettings.getRetentionKeepFullNewerThan())));
        result.add(/*full versions*/String.valueOf(retentionSettings.getRetentionKeepLastNFull()));
        result.add(/*inc days*/String.valueOf(TimeUnit.MILLISECONDS.toDays(retentionSettings.getRetentionKeepIncrementalNewerThan())));
        result.add(/*inc versions*/String.valueOf(retentionSettings.getRetentionKeepLastNIncremental()));
        result.add(/*keep last backup*/String.valueOf(retentionSettings.isKeepLastBackupWhenSourceStillExists()));

        return result;
    }

}
