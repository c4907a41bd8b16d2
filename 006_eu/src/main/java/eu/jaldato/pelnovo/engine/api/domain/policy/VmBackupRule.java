/*
 * Backup rule for virtual machines that holds schedule references and a destination list, and
 * picks the first destination whose role is primary.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import io.swagger.client.model.BackupLocation;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Optional;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
public class VmBackupRule extends Rule implements BackupRule {
    private List<NameAndGuid> schedules;
    /**
     * Unlike StorageBackupRule, both lists start as null and must be set before
     * getPrimaryRuleBackupDestination streams over them.
     */
    private List<RuleBackupDestination> ruleBackupDestinations;

    @Override
    public Optional<RuleBackupDestination> getPrimaryRuleBackupDestination() {
        return ruleBackupDestinations.stream().filter(rbd -> rbd.getRoleType() == BackupLocation.RoleTypeEnum.PRIMARY).findFirst();
    }
}
