package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.BackupRuleFilterComparator;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupRuleFilterCondition {

    private String value;
    private BackupRuleFilterComparator comparator;
}
