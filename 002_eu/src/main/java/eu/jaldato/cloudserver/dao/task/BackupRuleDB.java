/*
 * Immutable rule pairing its backup destinations with its include and exclude ranges.
 */
package eu.jaldato.cloudserver.dao.task;

import java.util.List;

import lombok.Value;

@Value
public class BackupRuleDB {

    List<RuleBackupDestinationDB> ruleBackupDestinations;

    List<BackupRuleRangeDB> includes;

    List<BackupRuleRangeDB> excludes;
}
