package eu.jaldato.pelnovo.engine.shared.ceph;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * Cluster-wide totals bound from snake_case JSON names. All values are longs except the raw used
 * ratio, which is a double, and the byte fields hold raw byte counts.
 */
@Getter
@Setter
public class TotalStat {

    // total_bytes, total_avail_bytes, total_used_bytes, total_used_raw_bytes, total_used_raw_ratio,
    private @JsonProperty("total_bytes")
    long totalBytes;

    private @JsonProperty("total_avail_bytes")
    long totalAvailBytes;

    private @JsonProperty("total_used_bytes")
    long totalUsedBytes;

    private @JsonProperty("total_used_raw_bytes")
    long totalUsedRawBytes;

    private @JsonProperty("total_used_raw_ratio")
    double totalUsedRawRatio;

    //  num_osds, num_per_pool_osds, num_per_pool_omap_osds
    private @JsonProperty("num_osds")
    long numOsds;

    private @JsonProperty("num_per_pool_osds")
    long numPerPoolOsds;

    private @JsonProperty("num_per_pool_omap_osds")
    long numPerPoolOmapOsds;
}
