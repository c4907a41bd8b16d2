package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * A VM snapshot: id, description, date, status and type. The body may nest it under "snapshot".
 */
@Getter
@Setter
public class OvirtSnapshotResponse {
    @JsonProperty("snapshot")
    @Setter(onMethod_ = {@JsonProperty("snapshot")})
    private OvirtSnapshotResponse snapshot;
    private String id;
    private String description;
    private Date date;
    @JsonProperty("snapshot_status")
    @Setter(onMethod_ = {@JsonProperty("snapshot_status")})
    private String snapshotStatus;
    @JsonProperty("snapshot_type")
    @Setter(onMethod_ = {@JsonProperty("snapshot_type")})
    private String snapshotType;
}
