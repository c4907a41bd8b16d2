/*
 * Fills the rule-specific columns that follow RuleView's Name column: the number of schedules,
 * then the rule's backup destinations joined into one comma-separated cell.
 */
package eu.jaldato.pelnovo.core.views.policy;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class CloudBackupRuleView extends RuleView {

    @Override
    protected List<String> getSpecificHeader() {
        return Arrays.asList("No. of schedules", "Backup destinations");
    }

    @Override
    protected List<String> getSpecificAttributes(ICLIPrintableEntity entity) {
        List<String> attributes = new ArrayList<>();
        CloudBackupRule rule = (CloudBackupRule) entity;

        // Schedules must be non-null here, since the size is read without a guard.
        attributes.add(""+rule.getSchedules().size());

        // Each destination renders as its GUID followed by its role name in parentheses, so two
        // destinations give "g1 (r1),g2 (r2)"; an empty list gives an empty cell.
        String ruleBackupDestinations = rule.getRuleBackupDestinations().stream()
                .map(rbd -> String.join("", rbd.getBackupDestination().getGuid(), " (", rbd.getRoleType().getName(), ")")
                )
                .collect(Collectors.joining(","));
        attributes.add(ruleBackupDestinations);

        return attributes;
    }
}
