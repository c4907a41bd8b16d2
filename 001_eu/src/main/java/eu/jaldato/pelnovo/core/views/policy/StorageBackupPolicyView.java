/*
 * Adds three storage-backup columns to a policy row: the auto-assign mode description, the rule
 * count, and the name of one rule's first backup destination. Each cell falls back to "-" when its
 * source is absent.
 */
package eu.jaldato.pelnovo.core.views.policy;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.controller.policy.StorageBackupPolicy;
import eu.jaldato.pelnovo.core.domain.policy.StorageBackupRule;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;
import eu.jaldato.pelnovo.core.views.PolicyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public class StorageBackupPolicyView extends PolicyView {

    @Override
    protected List<String> getSpecificHeader() {
        return Arrays.asList("Auto-assign mode",  "Rules", "Backup destination");
    }

    @Override
    protected List<String> getSpecificAttributes(ICLIPrintableEntity entity) {
        List<String> result = new ArrayList<>();

        StorageBackupPolicy policy = (StorageBackupPolicy) entity;

        // A null auto-assign settings object or a null mode prints as "-".
        AutoAssignMode autoAssignMode = policy.getAutoAssignSettings() != null ? policy.getAutoAssignSettings().getMode() : null;
        result.add(autoAssignMode != null ? autoAssignMode.getDescription() : "-");
        result.add(policy.getRules() != null ? String.valueOf(policy.getRules().size()) : "-");

        // Rules is a Set, so it is copied to a list only to take one element; which rule counts as
        // first depends on the set's iteration order.
        StorageBackupRule rule = null;
        Set<StorageBackupRule> rules = policy.getRules();
        if (!CollectionUtils.isEmpty(rules)) {
            rule = new ArrayList<>(rules).get(0);
        }

        // Prints "-" when there are no rules or the chosen rule has no destinations; otherwise
        // only the first destination's name appears, even if there are more.
        result.add(rule != null && CollectionUtils.isNotEmpty(rule.getBackupDestinations()) ? NameAndGuid.asName(rule.getBackupDestinations().get(0)) : "-");
        return result;
    }
}
