/*
 * Jackson-mapped cluster-wide capacity totals, with Lombok getters and setters. Each field is
 * bound to the snake_case JSON key in its annotation, and the byte figures and OSD counts are all
 * held as long.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.ceph;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TotalStat {
    @JsonProperty("total_bytes")
    private long totalBytes;
    @JsonProperty("total_avail_bytes")
    private long totalAvailBytes;
    @JsonProperty("total_used_bytes")
    private long totalUsedBytes;
    @JsonProperty("total_used_raw_bytes")
    private long totalUsedRawBytes;
    @JsonProperty("total_used_raw_ratio")
    private long totalUsedRawRatio;
    @JsonProperty("num_osds")
    private long numOsds;
    @JsonProperty("num_per_pool_osds")
    private long numPerPoolOsds;
    @JsonProperty("num_per_pool_omap_osds")
    private long numPerPoolOmapOsds;
}
