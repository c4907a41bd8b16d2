/*
 * Reads a JSON snapshot list: Jackson fills the field, through the annotated setter, from the
 * array under the key snapshot.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

public class OvirtSnapshotsResponse {

    @Getter
    @JsonProperty("snapshot")
    @Setter(onMethod_ = {@JsonProperty("snapshot")})
    private List<OvirtSnapshotResponse> snapshots;
}
