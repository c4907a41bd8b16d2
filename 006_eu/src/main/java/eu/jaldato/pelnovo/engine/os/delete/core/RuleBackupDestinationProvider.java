/*
 * Picks, from a task's backup rules, the rule destination that matches the task's own backup
 * destination.
 */
package eu.jaldato.pelnovo.engine.os.delete.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.RuleBackupDestination;

public class RuleBackupDestinationProvider {

    public static RuleBackupDestinationProvider of() {
        return new RuleBackupDestinationProvider();
    }

    public RuleBackupDestination getRuleBackupDestination(Task task) {
        // Only the first rule that has a primary destination is searched; if it has no destination
        // with a guid equal to the task's destination guid, or no rule has a primary,
        // Optional.orElseThrow raises NoSuchElementException, even when a later rule would match.
        return task.getBackupRule().stream()
                .filter(backupRule -> backupRule.getPrimaryRuleBackupDestination().isPresent())
                .findFirst()
                .orElseThrow()
                .getRuleBackupDestinations()
                .stream().filter(ruleBackupDestination -> ruleBackupDestination.getBackupDestination().getGuid().equals(task.getBackupDestination().getGuid()))
                .findFirst()
                .orElseThrow();
    }

}
