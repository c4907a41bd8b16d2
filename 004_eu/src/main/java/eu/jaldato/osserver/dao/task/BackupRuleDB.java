package eu.jaldato.osserver.dao.task;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BackupRuleDB {

    private String ruleGuid;
    private List<RuleBackupDestinationDB> ruleBackupDestinations;
    private List<BackupRuleRangeDB> includes;
    private List<BackupRuleRangeDB> excludes;
    private Long ruleModifiedAt;
}
