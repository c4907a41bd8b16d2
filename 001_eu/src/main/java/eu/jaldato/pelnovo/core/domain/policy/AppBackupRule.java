/*
 * Holds an application backup rule: its schedules and the list of destinations it writes to, each
 * tagged with a role.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.domain.BackupRule;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AppBackupRule extends Rule implements BackupRule {

    private Set<NameAndGuid> schedules = new HashSet<>();
    private List<RuleBackupDestination> ruleBackupDestinations = new ArrayList<>();

    @Override
    public Optional<RuleBackupDestination> getPrimaryRuleBackupDestination() {
        return ruleBackupDestinations.stream()
                .filter(rbd -> rbd.getRoleType() == BackupDestinationRoleType.PRIMARY)
                .findFirst();
    }

    /**
     * Removes every SECONDARY entry in place and keeps all other roles. For example, [primary A,
     * secondary B, secondary C] becomes [A].
     */
    public void removeSecondaryRuleBackupDestination() {
        ruleBackupDestinations.removeIf(rule -> rule.getRoleType() == BackupDestinationRoleType.SECONDARY);
    }

}
