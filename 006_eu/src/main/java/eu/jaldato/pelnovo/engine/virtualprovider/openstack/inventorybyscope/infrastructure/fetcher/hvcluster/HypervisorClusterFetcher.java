/*
 * Defines a source of hypervisor cluster records that takes no arguments at call time.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.hvcluster;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorClusterRecord;

import java.util.List;

public interface HypervisorClusterFetcher {
    List<HypervisorClusterRecord> getData();
}
