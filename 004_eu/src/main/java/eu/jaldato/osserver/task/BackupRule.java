package eu.jaldato.osserver.task;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupRule {

    private String ruleGuid;
    private List<RuleBackupDestination> ruleBackupDestinations;
    private List<BackupRuleRange> includes;
    private List<BackupRuleRange> excludes;
    private Long ruleModifiedAt;
}
