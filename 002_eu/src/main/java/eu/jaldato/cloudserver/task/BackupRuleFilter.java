package eu.jaldato.cloudserver.task;

import java.util.List;

import lombok.Data;

@Data
public class BackupRuleFilter {
    private String type;
    private List<BackupRuleFilterCondition> conditions;
}
