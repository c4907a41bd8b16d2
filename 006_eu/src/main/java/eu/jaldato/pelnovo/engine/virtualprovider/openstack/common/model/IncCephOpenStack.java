/*
 * Mutable Lombok holder that pairs snapshot data with the current snapshot path, with a builder
 * and value-based equals, hashCode and toString.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
public class IncCephOpenStack {
    private IncSnapshotOpenStack snapshots;
    private String currentSnapshotPath;
}
