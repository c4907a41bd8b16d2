package eu.jaldato.cloudserver.dao.task;

import java.util.List;

import lombok.Value;

@Value
public class BackupRuleFilterDB {
    String type;
    List<BackupRuleFilterConditionDB> conditions;
}
