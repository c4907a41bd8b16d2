package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RuleBackupDestinationDB {

    private String backupDestinationGuid;
    private BackupDestinationRoleType roleType;
    private BackupRetentionSettingsDB backupRetentionSettings;
    private Integer backupDestinationEncryptionVariant;
}
