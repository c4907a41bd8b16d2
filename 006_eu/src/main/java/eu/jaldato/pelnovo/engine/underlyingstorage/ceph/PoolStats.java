/*
 * Jackson-mapped pool usage statistics with Lombok accessors.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.ceph;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class PoolStats {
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

    public long getBytesUsed() {
        // The stored figure wins when it is positive. Otherwise the raw used bytes are reported.
        if (stored > 0) {
            return stored;
        }
        return bytesUsed;
    }
}
