/*
 * Cluster-wide totals from Ceph's JSON output, with each field bound to its snake_case key by
 * @JsonProperty. The checker reads totalAvailBytes and divides it by a pool's replica count to
 * estimate the space usable by that pool.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class CephTotalStats {

    @JsonProperty("total_bytes")
    private long totalBytes;

    @JsonProperty("total_avail_bytes")
    private long totalAvailBytes;

    @JsonProperty("total_used_bytes")
    private long totalUsedBytes;

    @JsonProperty("total_used_raw_bytes")
    private long totalUsedRawBytes;

    @JsonProperty("total_used_raw_ratio")
    private double totalUsedRawRatio;

    @JsonProperty("num_osds")
    private long numOsds;

    @JsonProperty("num_per_pool_osds")
    private long numPerPoolOsds;

    @JsonProperty("num_per_pool_omap_osds")
    private long numPerPoolOmapOsds;
}
