package eu.jaldato.osserver.task;

import eu.jaldato.osserver.enums.BackupRuleRangeType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupRuleRange {

    private BackupRuleRangeType type;
    private String directory;
    private boolean includeMountedFileSystems;
    private List<BackupRuleFilter> filters;
}
