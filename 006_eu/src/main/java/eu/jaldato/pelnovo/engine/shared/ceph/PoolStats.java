/*
 * Jackson-bound usage figures for one pool, with a byte getter that falls back from stored to
 * bytes_used.
 */
package eu.jaldato.pelnovo.engine.shared.ceph;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class PoolStats {

    // kb_used, bytes_used, percent_used, max_avail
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

    // prefers `stored` when it is set, otherwise `bytes_used`
    public long getBytesUsed() {
        // Zero or negative stored counts as unset, e.g. stored 0 with bytes_used 4096 returns
        // 4096.
        return stored > 0 ? stored : bytesUsed;
    }

    /**
     * Lombok generates no setter where one is declared, so these explicit ones are the ones
     * Jackson uses.
     */
    @JsonProperty("kb_used")
    public void setKilobytesUsed(long kilobytesUsed) {
        this.kilobytesUsed = kilobytesUsed;
    }

    @JsonProperty("bytes_used")
    public void setBytesUsed(long bytesUsed) {
        this.bytesUsed = bytesUsed;
    }

    @JsonProperty("percent_used")
    public void setPercentUsed(double percentUsed) {
        this.percentUsed = percentUsed;
    }

    @JsonProperty("max_avail")
    public void setMaxAvailable(long maxAvailable) {
        this.maxAvailable = maxAvailable;
    }

}
