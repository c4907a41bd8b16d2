package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.BackupRuleFilterType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupRuleFilter {

    private BackupRuleFilterType type;
    private List<BackupRuleFilterCondition> conditions;
}
