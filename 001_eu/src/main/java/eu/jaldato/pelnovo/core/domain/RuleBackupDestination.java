/*
 * Ties a backup rule to one backup destination, together with the destination's role and its
 * retention settings, for CLI display. Its guid is not stored; it is built from the two linked
 * guids.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.BackupDestinationRoleType;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class RuleBackupDestination implements ICLIPrintableEntity {

    private io.swagger.client.model.BackupRule.TypeEnum type;
    private NameAndGuid rule;
    private NameAndGuid backupDestination;
    private BackupDestinationRoleType roleType;
    private BackupRetentionSettings backupRetentionSettings;

    @Override
    public String toString() {
        // Shows the destination guid followed by its role in parentheses, for example d1 (role).
        return String.join("", backupDestination.getGuid(), " (", roleType.toString(), ")");
    }

    @Override
    public String getGuid() {
        // For rule guid r1 and destination guid d1 this gives r1_d1, so one rule linked to several
        // destinations still yields a distinct key for each.
        return String.join("", rule.getGuid(), "_", backupDestination.getGuid());
    }

    @Override
    public String getName() {
        return roleType.getName();
    }
}
