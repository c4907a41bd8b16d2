/*
 * Defines a rule that keeps snapshots by age in days and by version count and lists its snapshots;
 * equality comes from the guid in Rule.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SnapshotMgmtRule extends Rule {

    private long retentionDays;
    private int retentionVersions;
    private List<NameAndGuid> snapshots;
}
