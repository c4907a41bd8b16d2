/*
 * Lombok-built data holder pairing a previous and a current volume snapshot with the array
 * snapshot name that goes with each.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import lombok.Builder;
import lombok.Data;

import org.openstack4j.model.storage.block.VolumeSnapshot;

@Builder
@Data
public class IncPureOpenStack {
    private VolumeSnapshot previousSnapshot;
    private VolumeSnapshot currentSnapshot;
    private String previousArraySnapshotName;
    private String currentArraySnapshotName;
}
