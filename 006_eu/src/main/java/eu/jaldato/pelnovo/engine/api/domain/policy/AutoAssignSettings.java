/*
 * Holds the settings for automatic assignment: a mode that starts as DISABLED, include and exclude
 * string sets for expressions and for tags, and lists of cluster and storage-pool references.
 * Equality and hashing take all seven fields, so two settings objects are equal only when every
 * value matches.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.AutoAssignMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public class AutoAssignSettings {
    private AutoAssignMode mode = AutoAssignMode.DISABLED;
    /**
     * TreeSet keeps the strings sorted and drops duplicates, and set equality compares elements
     * only, so insertion order never changes equals. A setter can replace any of these sets with
     * another Set implementation, after which ordering depends on that set.
     */
    private Set<String> includeRegExps = new TreeSet<>();
    private Set<String> excludeRegExps = new TreeSet<>();
    private Set<String> includeTags = new TreeSet<>();
    private Set<String> excludeTags = new TreeSet<>();
    private List<NameAndGuid> hvClusters = new ArrayList<>();
    private List<NameAndGuid> storagePools = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AutoAssignSettings)) return false;
        AutoAssignSettings that = (AutoAssignSettings) o;
        // The two lists compare element by element in order, so the same clusters listed in a
        // different order make the settings unequal, unlike the four sets.
        return mode == that.mode &&
                Objects.equals(includeRegExps, that.includeRegExps) &&
                Objects.equals(excludeRegExps, that.excludeRegExps) &&
                Objects.equals(includeTags, that.includeTags) &&
                Objects.equals(excludeTags, that.excludeTags) &&
                Objects.equals(hvClusters, that.hvClusters) &&
                Objects.equals(storagePools, that.storagePools);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal settings always share a hash
        // code; within Objects.hash a null field contributes 0.
        return Objects.hash(mode, includeRegExps, excludeRegExps, includeTags, excludeTags, hvClusters, storagePools);
    }

    public AutoAssignMode getMode() {
        return mode;
    }

    public Set<String> getIncludeRegExps() {
        return includeRegExps;
    }

    public Set<String> getExcludeRegExps() {
        return excludeRegExps;
    }

    public Set<String> getIncludeTags() {
        return includeTags;
    }

    public Set<String> getExcludeTags() {
        return excludeTags;
    }

    public List<NameAndGuid> getHvClusters() {
        return hvClusters;
    }

    public List<NameAndGuid> getStoragePools() {
        return storagePools;
    }

    public void setMode(AutoAssignMode mode) {
        this.mode = mode;
    }

    public void setIncludeRegExps(Set<String> includeRegExps) {
        this.includeRegExps = includeRegExps;
    }

    public void setExcludeRegExps(Set<String> excludeRegExps) {
        this.excludeRegExps = excludeRegExps;
    }

    public void setIncludeTags(Set<String> includeTags) {
        this.includeTags = includeTags;
    }

    public void setExcludeTags(Set<String> excludeTags) {
        this.excludeTags = excludeTags;
    }

    public void setHvClusters(List<NameAndGuid> hvClusters) {
        this.hvClusters = hvClusters;
    }

    public void setStoragePools(List<NameAndGuid> storagePools) {
        this.storagePools = storagePools;
    }
}
