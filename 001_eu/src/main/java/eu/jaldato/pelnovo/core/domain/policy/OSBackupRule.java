/*
 * A backup rule for operating-system data, holding its schedules, its destinations with their
 * roles, and the lists of ranges to include and to exclude.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.domain.BackupRule;
import eu.jaldato.pelnovo.core.domain.Rule;
import eu.jaldato.pelnovo.core.domain.RuleBackupDestination;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;

import java.util.List;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OSBackupRule extends Rule implements BackupRule {
    private List<NameAndGuid> schedules;
    private List<RuleBackupDestination> ruleBackupDestinations;
    private List<OSRuleRange> includes;
    private List<OSRuleRange> excludes;

    /**
     * Returns the first destination, in list order, whose role is PRIMARY, or an empty Optional
     * when no destination has that role.
     */
    @Override
    public Optional<RuleBackupDestination> getPrimaryRuleBackupDestination() {
        return ruleBackupDestinations.stream()
                .filter(rbd -> rbd.getRoleType() == BackupDestinationRoleType.PRIMARY)
                .findFirst();
    }
}
