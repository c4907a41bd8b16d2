/*
 * Holds one JSON record with a pool name, a pool id kept as text, and a size. Jackson binds the
 * snake_case keys through the annotated fields and setters, and the hand-written accessors stand
 * in place of the ones @Data would otherwise generate.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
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
