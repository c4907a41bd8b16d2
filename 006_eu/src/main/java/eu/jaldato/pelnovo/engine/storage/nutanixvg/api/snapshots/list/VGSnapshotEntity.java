package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.list;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotSpec;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotStatus;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.retrieve.RetrieveVGSnapshotMetadata;

import lombok.Data;

/**
 * One snapshot of a volume_group_snapshots/list answer.
 */
@Data
public class VGSnapshotEntity {
    @JsonProperty("metadata")
    private RetrieveVGSnapshotMetadata metadata;

    @JsonProperty("spec")
    private VGSnapshotSpec spec;

    @JsonProperty("status")
    private VGSnapshotStatus status;
}
