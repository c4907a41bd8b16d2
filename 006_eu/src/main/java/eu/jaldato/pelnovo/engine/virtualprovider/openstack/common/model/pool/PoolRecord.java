/*
 * Immutable start and end pair for an openstack4j allocation pool, or null for none.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.pool;

import org.openstack4j.model.network.Pool;

public record PoolRecord(String start, String end) {

    public static PoolRecord of(Pool pool) {
        return pool == null ? null : new PoolRecord(pool.getStart(), pool.getEnd());
    }

}
