/*
 * Groups a rule's destination list with its include and exclude range lists; Lombok supplies
 * accessors.
 */
package eu.jaldato.cloudserver.task;

import java.util.List;

import lombok.Data;

@Data
public class BackupRule {

    private List<RuleBackupDestination> ruleBackupDestinations;
    private List<BackupRuleRange> includes;
    private List<BackupRuleRange> excludes;
}
