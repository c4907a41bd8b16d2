/*
 * Builder-made holder of a snapshot pair and the current snapshot path.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class IncCephOpenStack {
    private IncSnapshotOpenStack snapshots;
    private String currentSnapshotPath;
}
