/*
 * Checks whether a task's backup rule sends data to a destination of a given type in the secondary
 * role. Each rule entry's destination is resolved by GUID through the registry's repository.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.policy.BackupRule;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.model.BackupLocation;

import java.util.List;
import java.util.Optional;

public class BackupDestinationUtil {

    /**
     * Returns false when the task has no backup rule. Otherwise returns true as soon as one rule
     * destination matches, so an empty destination list also gives false.
     */
    public static boolean isBackupDestinationWithTypeInTask(BackupDestinationType type, Task task) {
        Optional<BackupRule> rules = task.getBackupRule();
        if(rules.isEmpty()) {
            return false;
        }
        List<RuleBackupDestination> ruleBackupDestinations = rules.get().getRuleBackupDestinations();
        return ruleBackupDestinations.stream()
                .anyMatch(rule -> isBackupDestinationWithTypeInRule(type, rule));
    }

    private static boolean isBackupDestinationWithTypeInRule(BackupDestinationType type, RuleBackupDestination rule) {
        String backupDestinationGuid = rule.getBackupDestination().getGuid();
        BackupDestination backupDestination = Registry.repo().backupDestination().get(backupDestinationGuid);
        // Both the SECONDARY role and the stored destination's type must match; a destination of
        // the right type in another role does not count.
        return rule.getRoleType().equals(BackupLocation.RoleTypeEnum.SECONDARY) &&
                backupDestination.getType().equals(type);
    }
}
