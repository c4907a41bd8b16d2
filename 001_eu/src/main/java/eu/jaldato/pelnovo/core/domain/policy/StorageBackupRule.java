/*
 * Backup rule for storage, with its schedules in a hash set and its destinations in an ordered
 * list; both start empty, so a new rule already has a list to search.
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
public class StorageBackupRule extends Rule implements BackupRule {
    private Set<NameAndGuid> schedules = new HashSet<>();
    private List<RuleBackupDestination> ruleBackupDestinations = new ArrayList<>();

    /**
     * Returns the first PRIMARY destination in list order; an empty list, or one with no PRIMARY
     * entry, gives an empty Optional.
     */
    @Override
    public Optional<RuleBackupDestination> getPrimaryRuleBackupDestination() {
        return ruleBackupDestinations.stream()
                .filter(rbd -> rbd.getRoleType() == BackupDestinationRoleType.PRIMARY)
                .findFirst();
    }
}
