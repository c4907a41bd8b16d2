/*
 * Exposes the single cluster usage statistics query that CephApi implements.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.ceph;

import eu.jaldato.pelnovo.engine.shared.ceph.CephStats;

public interface CephApiConnector {

    CephStats listStats();
}
