/*
 * Contract for building hypervisor storage records from a list of clusters and an hvmInternalId;
 * HvStorageDataFetcher is the implementation shown.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.hypervisorstorage;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HvStorageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;

import java.util.List;

public interface HvStorageFetcher {
    List<HvStorageRecord> getData(List<HypervisorClusterRecord> osClusters, String hvmInternalId);
}
