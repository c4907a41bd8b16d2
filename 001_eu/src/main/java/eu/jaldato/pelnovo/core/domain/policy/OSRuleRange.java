/*
 * Plain range of an operating-system rule that names its protected entity by guid and holds its
 * filters as objects; OSBackupRule keeps these in its include and exclude lists.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.enums.OSRuleRangeType;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OSRuleRange {
    private OSRuleRangeType type;
    private String protectedEntityGuid;
    private String directory;
    private boolean recursive;
    private boolean includeMountedFileSystems;
    private List<OSRuleFilter> filters;
}
