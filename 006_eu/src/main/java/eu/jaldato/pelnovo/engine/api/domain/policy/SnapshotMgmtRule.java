/*
 * Snapshot retention rule holding a day limit, a version limit and snapshot references. Equality
 * excludes Rule's fields.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@EqualsAndHashCode
public class SnapshotMgmtRule extends Rule {
    private long retentionDays;
    private int retentionVersions;
    /**
     * This field has no initializer, so it is null until set.
     */
    private List<NameAndGuid> snapshots;
}
