/*
 * Represents a cloud backup rule: its schedules, the destinations it writes to and an active flag,
 * with a lookup for the primary destination.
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
public class CloudBackupRule extends Rule implements BackupRule {

    private Set<NameAndGuid> schedules = new HashSet<>();
    private List<RuleBackupDestination> ruleBackupDestinations = new ArrayList<>();
    private Boolean active;

    /**
     * Returns the first destination in list order whose role type is PRIMARY, or an empty Optional
     * if none is; a null entry in the list would throw here.
     */
    @Override
    public Optional<RuleBackupDestination> getPrimaryRuleBackupDestination() {
        return ruleBackupDestinations.stream().filter(rbd -> rbd.getRoleType() == BackupDestinationRoleType.PRIMARY).findFirst();
    }
}
