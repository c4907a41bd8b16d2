/*
 * Contract for fetching hypervisor cluster records with no arguments; the shown implementation
 * gets its inputs at construction.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.hvcluster;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;

import java.util.List;

public interface HypervisorClusterFetcher {

    List<HypervisorClusterRecord> getData();

}
