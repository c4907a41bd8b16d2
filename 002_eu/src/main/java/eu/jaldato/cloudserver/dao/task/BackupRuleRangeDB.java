/*
 * Immutable range holding its type, a directory, whether mounted file systems are included, and
 * its filters.
 */
package eu.jaldato.cloudserver.dao.task;

import eu.jaldato.cloudserver.enums.BackupRuleRangeType;

import java.util.List;

import lombok.Value;

@Value
public class BackupRuleRangeDB {

    BackupRuleRangeType type;

    String directory;

    boolean includeMountedFileSystems;

    List<BackupRuleFilterDB> filters;

}
