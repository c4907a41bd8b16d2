/*
 * Snapshot specification on top of SpecV3, adding the snapshot type (serialized under
 * snapshot_type) and a resources block. CreateSnapshotRequestV3 fills it with the snapshot name,
 * the type and the target VM UUID.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.snapshot;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ResourcesV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.SpecV3;

public class SnapshotSpecV3 extends SpecV3 {
    @JsonProperty("snapshot_type")
    private SnapshotTypeV3 snapshotType;

    private ResourcesV3 resources;

    public SnapshotTypeV3 getSnapshotType() {
        return snapshotType;
    }

    public void setSnapshotType(SnapshotTypeV3 snapshotType) {
        this.snapshotType = snapshotType;
    }

    public ResourcesV3 getResources() {
        return resources;
    }

    public void setResources(ResourcesV3 resources) {
        this.resources = resources;
    }
}
