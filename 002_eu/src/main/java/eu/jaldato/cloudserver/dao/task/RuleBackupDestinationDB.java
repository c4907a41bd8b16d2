/*
 * Immutable value pairing a backup destination role type with its retention settings.
 */
package eu.jaldato.cloudserver.dao.task;

import eu.jaldato.cloudserver.enums.BackupDestinationRoleType;

import lombok.Value;

@Value
public class RuleBackupDestinationDB {

    BackupDestinationRoleType roleType;
    BackupRetentionSettingsDB backupRetentionSettings;

}
