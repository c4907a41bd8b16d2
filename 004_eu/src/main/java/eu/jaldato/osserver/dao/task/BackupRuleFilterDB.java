package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.BackupRuleFilterType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BackupRuleFilterDB {

    private BackupRuleFilterType type;
    private List<BackupRuleFilterConditionDB> conditions;
}
