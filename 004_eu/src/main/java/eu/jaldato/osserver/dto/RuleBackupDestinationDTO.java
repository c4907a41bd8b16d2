package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RuleBackupDestinationDTO {

    private String backupDestinationGuid;
    private BackupDestinationRoleType roleType;
    private BackupRetentionSettingsDTO backupRetentionSettings;
    private Integer backupDestinationEncryptionVariant;
}
