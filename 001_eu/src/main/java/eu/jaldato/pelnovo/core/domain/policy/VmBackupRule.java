/*
 * Backup rule for virtual machines, with schedules, an active flag and destinations from which the
 * primary and secondary ones are picked by role.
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
public class VmBackupRule extends Rule implements BackupRule {

    private List<NameAndGuid> schedules;
    private List<RuleBackupDestination> ruleBackupDestinations;
    private boolean active;

    /**
     * First PRIMARY destination in list order, or empty if there is none.
     */
    @Override
    public Optional<RuleBackupDestination> getPrimaryRuleBackupDestination() {
        return ruleBackupDestinations.stream()
                .filter(rbd -> rbd.getRoleType() == BackupDestinationRoleType.PRIMARY)
                .findFirst();
    }

    /**
     * Uses findAny, so when several destinations are SECONDARY the one returned need not be the
     * first; with none it is empty.
     */
    public Optional<RuleBackupDestination> getSecondaryRuleBackupDestination() {
        return ruleBackupDestinations.stream()
                .filter(rbd -> rbd.getRoleType() == BackupDestinationRoleType.SECONDARY)
                .findAny();
    }
}
