package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * The disk snapshots of a storage domain.
 */
public class OvirtDiskSnapshotsResponse {

    @Getter
    @JsonProperty("disk_snapshot")
    @Setter(onMethod_ = {@JsonProperty("disk_snapshot")})
    private List<DiskSnapshot> diskSnapshots;

    @Getter
    @Setter
    public static class DiskSnapshot {
        private String id;
        private String status;
        private String format;
        @JsonProperty("provisioned_size")
        @Setter(onMethod_ = {@JsonProperty("provisioned_size")})
        private Long provisionedSize;
        @JsonProperty("actual_size")
        @Setter(onMethod_ = {@JsonProperty("actual_size")})
        private Long actualSize;
        private OvirtDiskResponse disk;
        private OvirtSnapshotResponse snapshot;
    }
}
