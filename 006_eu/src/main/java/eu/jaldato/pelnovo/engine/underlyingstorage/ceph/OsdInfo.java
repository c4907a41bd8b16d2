/*
 * Plain data holder that Jackson fills from JSON with the keys pool, pool_id and size; the
 * annotations on both fields and setters pin those names, so renaming a Java member leaves the
 * JSON mapping unchanged.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.ceph;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OsdInfo {
    @JsonProperty("pool")
    private String pool;

    @JsonProperty("pool_id")
    private String poolId;

    @JsonProperty("size")
    private long size;

    public String getPool() {
        return pool;
    }

    public String getPoolId() {
        return poolId;
    }

    public long getSize() {
        return size;
    }

    @JsonProperty("pool")
    public void setPool(String pool) {
        this.pool = pool;
    }

    @JsonProperty("pool_id")
    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    @JsonProperty("size")
    public void setSize(long size) {
        this.size = size;
    }
}
