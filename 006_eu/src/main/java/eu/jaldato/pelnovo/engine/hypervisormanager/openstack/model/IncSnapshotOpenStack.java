/*
 * Builder-made holder of two block-storage volume snapshots: a previous one and a current one.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model;

import lombok.Builder;
import lombok.Data;

import org.openstack4j.model.storage.block.VolumeSnapshot;

@Builder
@Data
public class IncSnapshotOpenStack {

    private VolumeSnapshot previousSnapshot;

    private VolumeSnapshot currentSnapshot;
}
