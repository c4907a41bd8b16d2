package eu.jaldato.osserver.dao.task;

import eu.jaldato.osserver.enums.BackupRuleRangeType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BackupRuleRangeDB {

    private BackupRuleRangeType type;
    private String directory;
    private boolean includeMountedFileSystems;
    private List<BackupRuleFilterDB> filters;
}
