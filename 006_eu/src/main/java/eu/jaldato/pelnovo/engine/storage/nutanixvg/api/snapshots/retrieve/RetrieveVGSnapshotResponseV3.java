/*
 * Maps the reply for fetching one volume group snapshot. It uses the same spec type as the create
 * reply, a shared status type, and a metadata type specific to retrieval.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.retrieve;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotSpec;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.snapshots.common.VGSnapshotStatus;

import lombok.Getter;

@Getter
public class RetrieveVGSnapshotResponseV3 {

    @JsonProperty("status")
    private VGSnapshotStatus status;

    @JsonProperty("spec")
    private VGSnapshotSpec spec;

    @JsonProperty("api_version")
    private String apiVersion;

    @JsonProperty("metadata")
    private RetrieveVGSnapshotMetadata metadata;
}
