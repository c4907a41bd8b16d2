/*
 * Describes one include or exclude range of an OS backup rule: a range type, a protected-entity
 * guid, a directory string, two flags and a list of OSRuleFilter entries. It only keeps state;
 * nothing here interprets the directory or applies the filters.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.enums.OSRuleRangeType;

import java.util.List;

public class OSRuleRange {
    private OSRuleRangeType type;
    private String protectedEntityGuid;
    private String directory;
    /**
     * Both flags are primitive booleans and default to false.
     */
    private boolean recursive;
    private boolean includeMountedFileSystems;
    /**
     * Starts null. Because the class has no equals override, ranges compare by identity inside
     * OSBackupRule.equals.
     */
    private List<OSRuleFilter> filters;

    public OSRuleRangeType getType() {
        return type;
    }

    public String getProtectedEntityGuid() {
        return protectedEntityGuid;
    }

    public String getDirectory() {
        return directory;
    }

    public boolean isRecursive() {
        return recursive;
    }

    public boolean isIncludeMountedFileSystems() {
        return includeMountedFileSystems;
    }

    public List<OSRuleFilter> getFilters() {
        return filters;
    }

    public void setType(OSRuleRangeType type) {
        this.type = type;
    }

    public void setProtectedEntityGuid(String protectedEntityGuid) {
        this.protectedEntityGuid = protectedEntityGuid;
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }

    public void setIncludeMountedFileSystems(boolean includeMountedFileSystems) {
        this.includeMountedFileSystems = includeMountedFileSystems;
    }

    public void setFilters(List<OSRuleFilter> filters) {
        this.filters = filters;
    }
}
