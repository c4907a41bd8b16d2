package eu.jaldato.pelnovo.engine.shared.ceph;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

/**
 * A pool's stats from "ceph df --format json" keep a fractional percent used.
 */
class PoolStatsTest {

    @Test
    void fractionalPercentUsedIsKept() throws Exception {
        PoolStats stats = new ObjectMapper().readValue("{\"percent_used\":0.25}", PoolStats.class);

        assertEquals(0.25, stats.getPercentUsed());
    }
}
