package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.BackupRuleFilterComparator;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BackupRuleFilterConditionDB {

    private String value;
    private BackupRuleFilterComparator comparator;
}
