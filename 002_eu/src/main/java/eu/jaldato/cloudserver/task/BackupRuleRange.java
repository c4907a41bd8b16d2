/*
 * Describes one range used as an include or exclude: a range type, a directory, a
 * mounted-file-system flag and a filter list.
 */
package eu.jaldato.cloudserver.task;

import eu.jaldato.cloudserver.enums.BackupRuleRangeType;

import java.util.List;

import lombok.Data;

@Data
public class BackupRuleRange {
    
    private BackupRuleRangeType      type;
    private String                   directory;
    private boolean                  includeMountedFileSystems;
    private List<BackupRuleFilter>   filters;

}
