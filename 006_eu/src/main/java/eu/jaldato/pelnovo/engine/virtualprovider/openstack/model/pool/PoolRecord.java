/*
 * Immutable start and end of an address pool, converted from the JSON model or from the
 * openstack4j pool; a null source gives null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.pool;

import org.openstack4j.model.network.Pool;

public record PoolRecord(String start, String end) {
    public static PoolRecord of(PoolResponse pool) {
        return pool == null ? null : new PoolRecord(pool.getStart(), pool.getEnd());
    }

    public static PoolRecord of(Pool pool) {
        return pool == null ? null : new PoolRecord(pool.getStart(), pool.getEnd());
    }

    /**
     * A null on either bound yields null, so a record from this overload always carries both ends.
     */
    public static PoolRecord of(String start, String end) {
        return start == null || end == null ? null : new PoolRecord(start, end);
    }
}
