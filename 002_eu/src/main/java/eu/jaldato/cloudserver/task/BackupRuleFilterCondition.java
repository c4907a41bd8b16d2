/*
 * Pairs a string value with a comparator enum; Lombok @Data generates accessors and equality.
 */
package eu.jaldato.cloudserver.task;

import eu.jaldato.cloudserver.enums.BackupRuleFilterComparator;

import lombok.Data;

@Data
public class BackupRuleFilterCondition {
    private String                   value;
    private BackupRuleFilterComparator comparator;

}
