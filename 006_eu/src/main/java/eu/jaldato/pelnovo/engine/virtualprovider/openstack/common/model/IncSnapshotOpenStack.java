/*
 * Lombok-built data holder for a previous and a current volume snapshot, with generated builder
 * and accessors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import lombok.Builder;
import lombok.Data;

import org.openstack4j.model.storage.block.VolumeSnapshot;

@Builder
@Data
public class IncSnapshotOpenStack {
    private VolumeSnapshot previousSnapshot;
    private VolumeSnapshot currentSnapshot;
}
