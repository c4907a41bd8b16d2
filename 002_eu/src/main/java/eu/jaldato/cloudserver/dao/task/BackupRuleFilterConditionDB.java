/*
 * Immutable condition: a string value paired with a BackupRuleFilterComparator.
 */
package eu.jaldato.cloudserver.dao.task;

import eu.jaldato.cloudserver.enums.BackupRuleFilterComparator;

import lombok.Value;

@Value
public class BackupRuleFilterConditionDB {

    String value;

    BackupRuleFilterComparator comparator;
}
