/*
 * Renders a VM backup rule as table cells for the command-line views, adding five rule-specific
 * columns to those the RuleView parent prints; the header list and the attribute list must keep
 * the same length and the same order.
 */
package eu.jaldato.pelnovo.core.views.policy;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.VmBackupRule;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class VmBackupRuleView extends RuleView {

    @Override
    protected List<String> getSpecificHeader() {
        return Arrays.asList("Position", "No. of schedules", "Keep last backup", "Backup destinations - PRIMARY", "Backup destinations - SECONDARY");
    }

    @Override
    protected List<String> getSpecificAttributes(ICLIPrintableEntity rule) {
        // Any entity other than a VmBackupRule fails here with a ClassCastException.
        VmBackupRule vmRule = (VmBackupRule) rule;
        // The keep-last cell has one entry per rule backup destination, each followed by a space,
        // so true and false give "true ,false ". A missing primary or secondary destination shows
        // "-", and one that is present shows "guid, name".
        return List.of(
                String.valueOf(vmRule.getPosition()),
                vmRule.getSchedules().size() + "",
                vmRule.getRuleBackupDestinations().stream().map(rbd -> String.join("", String.valueOf(rbd.getBackupRetentionSettings().getKeepLastBackupWhenSourceStillExists().booleanValue()), " ")).collect(Collectors.joining(",")),
                vmRule.getPrimaryRuleBackupDestination().isPresent() ? vmRule.getPrimaryRuleBackupDestination().get().getBackupDestination().getGuid() +", "+vmRule.getPrimaryRuleBackupDestination().get().getBackupDestination().getName() : "-",
                vmRule.getSecondaryRuleBackupDestination().isPresent() ? vmRule.getSecondaryRuleBackupDestination().get().getBackupDestination().getGuid() +", "+vmRule.getSecondaryRuleBackupDestination().get().getBackupDestination().getName() : "-");
    }
}
