package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RuleBackupDestination {

    private String backupDestinationGuid;
    private BackupDestinationRoleType roleType;
    private BackupRetentionSettings backupRetentionSettings;
    private Integer backupDestinationEncryptionVariant;
}
