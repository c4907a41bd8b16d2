package eu.jaldato.osserver.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupRuleDTO {

    private String ruleGuid;
    private List<RuleBackupDestinationDTO> ruleBackupDestinations;
    private List<BackupRuleRangeDTO> includes;
    private List<BackupRuleRangeDTO> excludes;
    private Long ruleModifiedAt;
}
