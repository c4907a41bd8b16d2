/*
 * Parsed ceph df output: cluster totals plus one entry per pool.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure;

import java.util.List;

import lombok.Data;

@Data
public class CephStats {

    private CephTotalStats stats;

    private List<CephPool> pools;
}
