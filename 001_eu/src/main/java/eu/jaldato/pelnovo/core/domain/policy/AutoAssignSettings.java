/*
 * Holds the criteria for assigning items to a policy automatically: a mode, include and exclude
 * regular expressions, include and exclude tags, and lists of cluster and storage pool references,
 * with value equality over all of them.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AutoAssignSettings {
	/**
	 * Starts as DISABLED, so a freshly built object has auto-assignment turned off until a mode is
	 * set.
	 */
	private AutoAssignMode mode = AutoAssignMode.DISABLED;

	/**
	 * A TreeSet keeps the patterns sorted and unique, and with natural ordering it rejects null
	 * elements.
	 */
	private Set<String> includeRegExps = new TreeSet<>();
	private Set<String> excludeRegExps = new TreeSet<>();

	private Set<String> includeTags = new TreeSet<>();
	private Set<String> excludeTags = new TreeSet<>();

	private List<NameAndGuid> hvClusters = new ArrayList<>();
	private List<NameAndGuid> storagePools = new ArrayList<>();

	/**
	 * Compares all seven fields. The set fields compare by content whatever the set
	 * implementation, while the list fields also depend on element order.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof AutoAssignSettings))
			return false;
		AutoAssignSettings that = (AutoAssignSettings) o;
		return mode == that.mode && Objects.equals(includeRegExps, that.includeRegExps)
				&& Objects.equals(excludeRegExps, that.excludeRegExps)
				&& Objects.equals(includeTags, that.includeTags) && Objects.equals(excludeTags, that.excludeTags)
				&& Objects.equals(hvClusters, that.hvClusters) && Objects.equals(storagePools, that.storagePools);
	}

	@Override
	public int hashCode() {
		return Objects.hash(mode, includeRegExps, excludeRegExps, includeTags, excludeTags, hvClusters, storagePools);
	}
}
