/*
 * Pairs a backup rule reference with a destination reference, its role, retention settings and
 * object-lock options.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupRetentionSettings;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.ObjectLockRetentionMode;

import io.swagger.client.model.BackupLocation;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class RuleBackupDestination
{
    /**
     * Uses the generated swagger model's enums directly, so the set of allowed values follows that
     * client model.
     */
    private io.swagger.client.model.BackupRule.TypeEnum type;
    private NameAndGuid rule;
    private NameAndGuid backupDestination;
    private BackupLocation.RoleTypeEnum roleType;
    private BackupRetentionSettings backupRetentionSettings;
    private int daysToKeepRetentionLock;
    private ObjectLockRetentionMode objectLockRetentionMode;
    private boolean active;

    /**
     * Output is "<destination guid> (<role>)", for example guid "g1" with no role gives "g1
     * (null)". The class does not override equals, so instances compare by identity.
     */
    @Override
    public String toString() {
        // After the no-args constructor backupDestination and roleType may be null; they print as "null".
        return String.join("", backupDestination == null ? null : backupDestination.getGuid(), " (",
                String.valueOf(roleType), ")");
    }
}
