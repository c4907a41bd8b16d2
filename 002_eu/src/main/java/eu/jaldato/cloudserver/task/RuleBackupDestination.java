/*
 * Pairs a destination role type with its retention settings; Lombok generates a no-argument
 * constructor and accessors.
 */
package eu.jaldato.cloudserver.task;

import eu.jaldato.cloudserver.enums.BackupDestinationRoleType;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class RuleBackupDestination {

    private BackupDestinationRoleType roleType;
    private BackupRetentionSettings   backupRetentionSettings;
}
