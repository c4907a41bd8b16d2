/*
 * Backup rule for storage entities that holds a set of schedule references and a list of
 * destinations, and picks the first destination whose role is primary.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import io.swagger.client.model.BackupLocation;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
public class StorageBackupRule extends Rule implements BackupRule{

    private Set<NameAndGuid> schedules = new HashSet<>();
    private List<RuleBackupDestination> ruleBackupDestinations = new ArrayList<>();

    @Override
    public Optional<RuleBackupDestination> getPrimaryRuleBackupDestination() {
        // Scans the list in order, so when two entries are PRIMARY the earlier one wins; an empty
        // list gives an empty Optional.
        return ruleBackupDestinations.stream().filter(rbd -> rbd.getRoleType() == BackupLocation.RoleTypeEnum.PRIMARY).findFirst();
    }
}
