/*
 * Per-pool usage figures, bound from the snake_case keys of Ceph's JSON output through
 * @JsonProperty; Lombok @Data generates the accessors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class CephPoolStats {

    @JsonProperty("kb_used")
    private long kilobytesUsed;

    @JsonProperty("bytes_used")
    private long bytesUsed;

    @JsonProperty("percent_used")
    private double percentUsed;

    @JsonProperty("max_avail")
    private long maxAvailable;

    @JsonProperty("stored")
    private long stored;
}
